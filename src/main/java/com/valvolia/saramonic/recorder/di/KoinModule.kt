/*
 * Declares the Koin dependency graph for the recorder app. viewModelModule registers the screen
 * view models, and module registers the model objects that most of them take as constructor
 * arguments. Each get() is resolved lazily by the parameter's type when a view model is first
 * requested, so both lists must be loaded together through appModule.
 */
package com.valvolia.saramonic.recorder.di

import com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.main.model.AboutSmartModel
import com.valvolia.sr.main.model.AudioModel
import com.valvolia.sr.main.model.AudioPlayModel
import com.valvolia.sr.main.model.BalanceAudioEditorModel
import com.valvolia.sr.main.model.CutAudioEditorModel
import com.valvolia.sr.main.model.FadeAudioEditorModel
import com.valvolia.sr.main.model.GuideModel
import com.valvolia.sr.main.model.MergeAudioEditorModel
import com.valvolia.sr.main.model.MuteAudioEditorModel
import com.valvolia.sr.main.model.PlayVideoModel
import com.valvolia.sr.main.model.SplitAudioEditorModel
import com.valvolia.sr.main.model.VideoModel
import com.valvolia.sr.main.model.WelcomeModel
import com.valvolia.sr.main.viewmodel.AboutSmartViewModel
import com.valvolia.sr.main.viewmodel.AudioPlayViewModel
import com.valvolia.sr.main.viewmodel.AudioViewModel
import com.valvolia.sr.main.viewmodel.BalanceAudioEditorViewModel
import com.valvolia.sr.main.viewmodel.CutAudioEditorViewModel
import com.valvolia.sr.main.viewmodel.FadeAudioEditorViewModel
import com.valvolia.sr.main.viewmodel.GuideViewModel
import com.valvolia.sr.main.viewmodel.LanguageViewModel
import com.valvolia.sr.main.viewmodel.MergeAudioEditorViewModel
import com.valvolia.sr.main.viewmodel.MuteAudioEditorViewModel
import com.valvolia.sr.main.viewmodel.PlayVideoViewModel
import com.valvolia.sr.main.viewmodel.SettingAudioViewModel
import com.valvolia.sr.main.viewmodel.SplitAudioEditorViewModel
import com.valvolia.sr.main.viewmodel.VideoViewModel
import com.valvolia.sr.main.viewmodel.WelcomeViewModel
import com.valvolia.sr.media.model.MediaModel
import com.valvolia.sr.media.model.MediaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    // Registered as single rather than viewModel, so one MediaViewModel instance is shared
    // app-wide and is not tied to any screen's ViewModelStore.
    single {
        MediaViewModel(model = get())
    }
    // A viewModel definition gives each owner its own instance through the Android ViewModel
    // mechanism. Its get() fails at request time if no definition matches the parameter type.
    viewModel {
        WelcomeViewModel(get())
    }
    viewModel {
        GuideViewModel(get())
    }
    viewModel {
        AudioViewModel(get())
    }
    viewModel {
        VideoViewModel(get())
    }
    viewModel {
        // Takes no injected dependency, so it builds with nothing else registered.
        SettingAudioViewModel()
    }
    viewModel {
        PlayVideoViewModel(get())
    }
    viewModel {
        LanguageViewModel()
    }
    viewModel {
        WifiShareViewModel()
    }
    viewModel {
        AudioPlayViewModel(get())
    }
    viewModel {
        FadeAudioEditorViewModel(get())
    }
    viewModel {
        CutAudioEditorViewModel(get())
    }
    viewModel {
        BalanceAudioEditorViewModel(get())
    }

    viewModel {
        MergeAudioEditorViewModel(get())
    }

    viewModel {
        SplitAudioEditorViewModel(get())
    }
    viewModel {
        MuteAudioEditorViewModel(get())
    }
    viewModel {
        AboutSmartViewModel(get())
    }
}

/**
 * Every model is a singleton, built on first request and then reused. Any state a model holds
 * therefore outlives the screens whose view models use it.
 */
val module: Module = module {
    // BaseApp.getContext() runs when MediaModel is first created, not at declaration, so the
    // application context must already be set by then.
    single { MediaModel(BaseApp.getContext()) }
    single { WelcomeModel() }
    single { GuideModel() }
    single { AudioModel() }
    single { VideoModel() }
    single { PlayVideoModel() }
    single { AudioPlayModel() }
    single { CutAudioEditorModel() }
    single { BalanceAudioEditorModel() }
    single { SplitAudioEditorModel() }
    single { MergeAudioEditorModel() }
    single { FadeAudioEditorModel() }
    single { MuteAudioEditorModel() }
    single { AboutSmartModel() }
}
val appModule = listOf(viewModelModule, module)
