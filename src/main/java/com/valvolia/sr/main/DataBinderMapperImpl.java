/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * and that code, together with the root view's tag, picks which binding implementation to
 * construct. getLayoutId works the other way, from a tag string back to a layout resource id, and
 * convertBrIdToString turns a numeric binding variable id into its name. collectDependencies hands
 * the data-binding library the mappers of other modules, which are used for layouts and ids not
 * found here. The three lookup tables are filled once in static initializers and are only read
 * after that.
 */
package com.valvolia.sr.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.sr.main.databinding.ActivityAboutSmartBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAlbumBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAlbumRecycleBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAudioBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAudioFilelistBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAudioPlayBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAudioSettingBindingImpl;
import com.valvolia.sr.main.databinding.ActivityAudiorecycleListBindingImpl;
import com.valvolia.sr.main.databinding.ActivityBalanceAudioBindingImpl;
//import com.valvolia.sr.main.databinding.ActivityCountdownBindingImpl;
import com.valvolia.sr.main.databinding.ActivityCreateBindingImpl;
import com.valvolia.sr.main.databinding.ActivityCutAudioBindingImpl;
import com.valvolia.sr.main.databinding.ActivityFadeAudioBindingImpl;
import com.valvolia.sr.main.databinding.ActivityGainPadBindingImpl;
import com.valvolia.sr.main.databinding.ActivityGuideBindingImpl;
//import com.valvolia.sr.main.databinding.ActivityGuideLanguageBindingImpl;
//import com.valvolia.sr.main.databinding.ActivityItemListBindingImpl;
import com.valvolia.sr.main.databinding.ActivityLanguageBindingImpl;
import com.valvolia.sr.main.databinding.ActivityMergeAudioBindingImpl;
import com.valvolia.sr.main.databinding.ActivityPrivacyBindingImpl;
import com.valvolia.sr.main.databinding.ActivityPrompterBgBindingImpl;
import com.valvolia.sr.main.databinding.ActivityPrompterPreviewBindingImpl;
import com.valvolia.sr.main.databinding.ActivitySettingListBindingImpl;
import com.valvolia.sr.main.databinding.ActivitySilenceRemoveAudioBindingImpl;
import com.valvolia.sr.main.databinding.ActivitySplitAudioBindingImpl;
import com.valvolia.sr.main.databinding.ActivitySystemSettingBindingImpl;
import com.valvolia.sr.main.databinding.ActivityTutorialBindingImpl;
import com.valvolia.sr.main.databinding.ActivityUserPostBindingImpl;
import com.valvolia.sr.main.databinding.ActivityVideoBindingImpl;
import com.valvolia.sr.main.databinding.ActivityVideoPlayBindingImpl;
import com.valvolia.sr.main.databinding.ActivityVideoSettingBindingImpl;
import com.valvolia.sr.main.databinding.ActivityWelcomeBindingImpl;
import com.valvolia.sr.main.databinding.ChooseAudioFileListBindingImpl;
import com.valvolia.sr.main.databinding.FragmentTutorialBindingImpl;
import com.valvolia.sr.main.databinding.ItemPrompterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout or id that belongs elsewhere, each lookup answers 0 or null instead of throwing.
 * The exception is a layout of this module whose view has a missing or wrong tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module" in getDataBinder. The codes are only switch labels and need not
   * equal any resource id.
   */
  private static final int LAYOUT_ACTIVITYABOUTSMART = 1;

  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYALBUMRECYCLE = 3;

  private static final int LAYOUT_ACTIVITYAUDIO = 4;

  private static final int LAYOUT_ACTIVITYAUDIOFILELIST = 5;

  private static final int LAYOUT_ACTIVITYAUDIOPLAY = 6;

  private static final int LAYOUT_ACTIVITYAUDIOSETTING = 7;

  private static final int LAYOUT_ACTIVITYAUDIORECYCLELIST = 8;

  private static final int LAYOUT_ACTIVITYBALANCEAUDIO = 9;

  private static final int LAYOUT_ACTIVITYCOUNTDOWN = 10;

  private static final int LAYOUT_ACTIVITYCREATE = 11;

  private static final int LAYOUT_ACTIVITYCUTAUDIO = 12;

  private static final int LAYOUT_ACTIVITYFADEAUDIO = 13;

  private static final int LAYOUT_ACTIVITYGAINPAD = 14;

  private static final int LAYOUT_ACTIVITYGUIDE = 15;

  private static final int LAYOUT_ACTIVITYGUIDELANGUAGE = 16;

  private static final int LAYOUT_ACTIVITYITEMLIST = 17;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 18;

  private static final int LAYOUT_ACTIVITYMERGEAUDIO = 19;

  private static final int LAYOUT_ACTIVITYPRIVACY = 20;

  private static final int LAYOUT_ACTIVITYPROMPTERBG = 21;

  private static final int LAYOUT_ACTIVITYPROMPTERPREVIEW = 22;

  private static final int LAYOUT_ACTIVITYSETTINGLIST = 23;

  private static final int LAYOUT_ACTIVITYSILENCEREMOVEAUDIO = 24;

  private static final int LAYOUT_ACTIVITYSPLITAUDIO = 25;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 26;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 27;

  private static final int LAYOUT_ACTIVITYUSERPOST = 28;

  private static final int LAYOUT_ACTIVITYVIDEO = 29;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 30;

  private static final int LAYOUT_ACTIVITYVIDEOSETTING = 31;

  private static final int LAYOUT_ACTIVITYWELCOME = 32;

  private static final int LAYOUT_CHOOSEAUDIOFILELIST = 33;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 34;

  private static final int LAYOUT_ITEMPROMPTER = 35;

  /**
   * Keyed by R.layout id, with the local code as the value. The constructor argument is only an
   * initial capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // A layout handled here needs matching entries in three places: this table, a case in
    // getDataBinder and a tag in InnerLayoutIdLookup. Keeping all three in step is what lets a tag
    // from getLayoutId lead back to the right binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_smart, LAYOUT_ACTIVITYABOUTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_recycle, LAYOUT_ACTIVITYALBUMRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_filelist, LAYOUT_ACTIVITYAUDIOFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_play, LAYOUT_ACTIVITYAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_setting, LAYOUT_ACTIVITYAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiorecycle_list, LAYOUT_ACTIVITYAUDIORECYCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_audio, LAYOUT_ACTIVITYBALANCEAUDIO);
    //INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown, LAYOUT_ACTIVITYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_audio, LAYOUT_ACTIVITYCUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fade_audio, LAYOUT_ACTIVITYFADEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gain_pad, LAYOUT_ACTIVITYGAINPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    //INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_language, LAYOUT_ACTIVITYGUIDELANGUAGE);
    //INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_list, LAYOUT_ACTIVITYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_audio, LAYOUT_ACTIVITYMERGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompter_bg, LAYOUT_ACTIVITYPROMPTERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompter_preview, LAYOUT_ACTIVITYPROMPTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_list, LAYOUT_ACTIVITYSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silence_remove_audio, LAYOUT_ACTIVITYSILENCEREMOVEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_audio, LAYOUT_ACTIVITYSPLITAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_post, LAYOUT_ACTIVITYUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_setting, LAYOUT_ACTIVITYVIDEOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_audio_file_list, LAYOUT_CHOOSEAUDIOFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prompter, LAYOUT_ITEMPROMPTER);
  }

  /**
   * Builds a new list on every call, holding one mapper instance per dependent module. Layouts and
   * variable ids defined in those modules are resolved by their own mappers rather than by this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valvolia.mediaplay.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.common.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.media.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.ui.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view by going from layoutId to local code and then
   * checking the view's tag. Example: R.layout.activity_cut_audio yields code 12, and the tag must
   * equal "layout/activity_cut_audio_0" for an ActivityCutAudioBindingImpl to be built from the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0 from SparseIntArray.get, and the next test treats 0 as
    // a layout owned by another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only owned layouts go on to the tag check. Any other id skips straight to the final return
    // of null without reading the view's tag, so a foreign layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is known. A null tag on a layout of this module
      // counts as an error rather than a miss, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTSMART: {
          // The tag is compared as a whole string with equals, so prefix, name, case and suffix
          // must all match. Any other tag, such as the tag of a different layout, reaches the
          // throw below.
          if ("layout/activity_about_smart_0".equals(tag)) {
            return new ActivityAboutSmartBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMRECYCLE: {
          if ("layout/activity_album_recycle_0".equals(tag)) {
            return new ActivityAlbumRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIO: {
          if ("layout/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOFILELIST: {
          if ("layout/activity_audio_filelist_0".equals(tag)) {
            return new ActivityAudioFilelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_filelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAY: {
          if ("layout/activity_audio_play_0".equals(tag)) {
            return new ActivityAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSETTING: {
          if ("layout/activity_audio_setting_0".equals(tag)) {
            return new ActivityAudioSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECYCLELIST: {
          if ("layout/activity_audiorecycle_list_0".equals(tag)) {
            return new ActivityAudiorecycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audiorecycle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEAUDIO: {
          if ("layout/activity_balance_audio_0".equals(tag)) {
            return new ActivityBalanceAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_audio is invalid. Received: " + tag);
        }
        //case  LAYOUT_ACTIVITYCOUNTDOWN: {
          //if ("layout/activity_countdown_0".equals(tag)) {
            //return new ActivityCountdownBindingImpl(component, view);
          //}
          //throw new IllegalArgumentException("The tag for activity_countdown is invalid. Received: " + tag);
        //}
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTAUDIO: {
          if ("layout/activity_cut_audio_0".equals(tag)) {
            return new ActivityCutAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFADEAUDIO: {
          if ("layout/activity_fade_audio_0".equals(tag)) {
            return new ActivityFadeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fade_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAINPAD: {
          if ("layout/activity_gain_pad_0".equals(tag)) {
            return new ActivityGainPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gain_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        //case  LAYOUT_ACTIVITYGUIDELANGUAGE: {
          //if ("layout/activity_guide_language_0".equals(tag)) {
            //return new ActivityGuideLanguageBindingImpl(component, view);
          //}
          //throw new IllegalArgumentException("The tag for activity_guide_language is invalid. Received: " + tag);
        //}
        //case  LAYOUT_ACTIVITYITEMLIST: {
          //if ("layout/activity_item_list_0".equals(tag)) {
            //return new ActivityItemListBindingImpl(component, view);
          //}
          //throw new IllegalArgumentException("The tag for activity_item_list is invalid. Received: " + tag);
        //}
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERGEAUDIO: {
          if ("layout/activity_merge_audio_0".equals(tag)) {
            return new ActivityMergeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMPTERBG: {
          if ("layout/activity_prompter_bg_0".equals(tag)) {
            return new ActivityPrompterBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompter_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMPTERPREVIEW: {
          if ("layout/activity_prompter_preview_0".equals(tag)) {
            return new ActivityPrompterPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompter_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLIST: {
          if ("layout/activity_setting_list_0".equals(tag)) {
            return new ActivitySettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSILENCEREMOVEAUDIO: {
          if ("layout/activity_silence_remove_audio_0".equals(tag)) {
            return new ActivitySilenceRemoveAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_silence_remove_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITAUDIO: {
          if ("layout/activity_split_audio_0".equals(tag)) {
            return new ActivitySplitAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSETTING: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new ActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOST: {
          if ("layout/activity_user_post_0".equals(tag)) {
            return new ActivityUserPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSETTING: {
          if ("layout/activity_video_setting_0".equals(tag)) {
            return new ActivityVideoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEAUDIOFILELIST: {
          if ("layout/choose_audio_file_list_0".equals(tag)) {
            return new ChooseAudioFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_audio_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMPTER: {
          if ("layout/item_prompter_0".equals(tag)) {
            return new ItemPrompterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prompter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every code
    // stored in that table has a case above that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Example: "layout/activity_welcome_0"
   * gives R.layout.activity_welcome, while an unknown tag or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so that table is not
    // loaded on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, which builds the map
    // once; later calls only read it. The Integer is unboxed only when it is non-null, so an
    // unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings that span several root views. Only the first view's tag is read, and it
   * follows the same ownership and null-tag rules as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, because reading views[0] would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout belongs to another mapper, and that case
    // ends in the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an owned layout, a first view without a tag throws instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the name of a binding variable id. For example, 12 gives "viewModel" and 0 gives
   * "_all", and an id outside 0 to 13 gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept as a nested holder so that, under Java's class-initialization rules, the table is built
   * only when convertBrIdToString first reads it, not when the mapper class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the ids 0 through 13 that are filled in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", and the remaining names follow in code-point order, with ids counting up
      // from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutSmartModel");
      sKeys.put(2, "audioModel");
      sKeys.put(3, "bean");
      sKeys.put(4, "editVM");
      sKeys.put(5, "event");
      sKeys.put(6, "listModel");
      sKeys.put(7, "listRecycleModel");
      sKeys.put(8, "pagePosition");
      sKeys.put(9, "playModel");
      sKeys.put(10, "videoModel");
      sKeys.put(11, "videoRecycleListModel");
      sKeys.put(12, "viewModel");
      // "viewModel" and "viewmodel" differ only in case and are two separate variables, with ids
      // 12 and 13.
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys follow "layout/<layout name>_0", the same strings the switch in getDataBinder compares
     * against. So any tag that maps to a layout here also passes that layout's tag check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each value is the same R.layout id that keys INTERNAL_LAYOUT_ID_LOOKUP. That means the
      // result of getLayoutId can be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_about_smart_0", R.layout.activity_about_smart);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_album_recycle_0", R.layout.activity_album_recycle);
      sKeys.put("layout/activity_audio_0", R.layout.activity_audio);
      sKeys.put("layout/activity_audio_filelist_0", R.layout.activity_audio_filelist);
      sKeys.put("layout/activity_audio_play_0", R.layout.activity_audio_play);
      sKeys.put("layout/activity_audio_setting_0", R.layout.activity_audio_setting);
      sKeys.put("layout/activity_audiorecycle_list_0", R.layout.activity_audiorecycle_list);
      sKeys.put("layout/activity_balance_audio_0", R.layout.activity_balance_audio);
      //sKeys.put("layout/activity_countdown_0", R.layout.activity_countdown);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_cut_audio_0", R.layout.activity_cut_audio);
      sKeys.put("layout/activity_fade_audio_0", R.layout.activity_fade_audio);
      sKeys.put("layout/activity_gain_pad_0", R.layout.activity_gain_pad);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      //sKeys.put("layout/activity_guide_language_0", R.layout.activity_guide_language);
      //sKeys.put("layout/activity_item_list_0", R.layout.activity_item_list);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_merge_audio_0", R.layout.activity_merge_audio);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_prompter_bg_0", R.layout.activity_prompter_bg);
      sKeys.put("layout/activity_prompter_preview_0", R.layout.activity_prompter_preview);
      sKeys.put("layout/activity_setting_list_0", R.layout.activity_setting_list);
      sKeys.put("layout/activity_silence_remove_audio_0", R.layout.activity_silence_remove_audio);
      sKeys.put("layout/activity_split_audio_0", R.layout.activity_split_audio);
      sKeys.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_user_post_0", R.layout.activity_user_post);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_setting_0", R.layout.activity_video_setting);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/choose_audio_file_list_0", R.layout.choose_audio_file_list);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/item_prompter_0", R.layout.item_prompter);
    }
  }
}
