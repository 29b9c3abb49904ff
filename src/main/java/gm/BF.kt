/*
 * Shows a paged list of either local or Wi-Fi audio recordings and hands the chosen one on to the
 * merge editor route. The Bundle overload of initData queries both media stores, sets up the
 * RecyclerView and both adapters in init(), then starts the local list. The tv_menu and
 * tv_menu_wifi clicks flip isAudioWifi and call the no-argument initData(), which swaps the
 * adapter and collects the matching flow. That collection runs as one Job in the activity's
 * MainScope, which onDestroy cancels.
 */
package gm

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ChooseAudioFileListBinding
import com.valvolia.sr.main.utils.ViewModelFactory
import com.valvolia.sr.main.viewmodel.ChooseAudioViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/main/ChooseAudioFileActivity")
class BF : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    /**
     * The first access inflates the layout and sets it as the content view, so no binding field
     * may be read before that.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ChooseAudioFileListBinding>(this, R.layout.choose_audio_file_list).apply {
            lifecycleOwner = this@BF
        }
    }

    /**
     * Both adapters are assigned only in init(), so initData() must not run before init() or it
     * throws.
     */
    lateinit var adapter:ChooseAudioAdapter
    lateinit var adapterWifi:ChooseAudioWifiAdapter

    internal val list_model: ChooseAudioViewModel by viewModels {
        ViewModelFactory()
    }

    /**
     * False means the local list is showing.
     */
    var isAudioWifi = false
    /**
     * Holds the collection for the list now on screen, so a switch can stop it before starting the
     * other.
     */
    private var listJob: Job? = null
    val TAG = "BF";

    /**
     * Stores the bean in AudioSetting before navigating, and the "audio" extra names which setter
     * was used so the editor knows which bean to read.
     */
    fun chooseAudio(audioBean: AudioBean) {
        AudioSetting.getInstance().saveMergeAudioBean(audioBean)
        ARouter.getInstance().build("/main/MergeAudioEditorActivity").withBundle("bundle", Bundle().apply {
            putString("audio","audioBean")
        }).navigation()
        finish()
    }

    fun chooseAudio(audioWifiBean: AudioWifiBean) {
        AudioSetting.getInstance().saveMergeAudioWifiBean(audioWifiBean)
        ARouter.getInstance().build("/main/MergeAudioEditorActivity").withBundle("bundle", Bundle().apply {
            putString("audio","audioWifiBean")
        }).navigation()
        finish()
    }

    override fun initView() {
        binding.listModel = list_model
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Cancels the MainScope, and with it listJob, before the activity is torn down.
        cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_back -> {
                finish()
            }
            R.id.tv_menu -> {
                // Acts only when switching away from the Wi-Fi list, so tapping the active tab
                // does not restart collection.
                if (isAudioWifi) {
                    isAudioWifi = false
                    initData()
                }
            }
            R.id.tv_menu_wifi -> {
                if (!isAudioWifi) {
                    isAudioWifi = true
                    initData()
                }
            }
        }
    }

    fun init() {
        binding.rlFileItemList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // With a null animator, page updates redraw rows without change animations.
        binding.rlFileItemList.itemAnimator = null
        binding.tvMenu.setOnClickListener(this)
        binding.tvMenuWifi.setOnClickListener(this)
        binding.toolbarBack.setOnClickListener(this)
        adapter = ChooseAudioAdapter(this)
        adapterWifi = ChooseAudioWifiAdapter(this)
    }

    // Switches the list between local and Wi-Fi recordings and feeds the matching paging flow
    fun initData() {
        // Without this, the old flow would keep submitting pages into an adapter that is no longer
        // attached.
        listJob?.cancel()
        if (isAudioWifi) {
            binding.rlFileItemList.setAdapter(adapterWifi)
            // tv_list_type is always the inverse of isAudioWifi.
            list_model.tv_list_type.value = false
            listJob = launch {
                // collectLatest drops an unfinished submitData when a newer PagingData arrives.
                list_model.allAudioWifis.collectLatest {
                    adapterWifi.submitData(it)
                }
            }

        } else {
            binding.rlFileItemList.setAdapter(adapter)
            list_model.tv_list_type.value = true
            listJob = launch {
                list_model.allAudios.collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        MediaDBUtils.queryAllAudio(Env.COMPANY, Env.APP_NAME)
        MediaWifiDBUtils.queryAllAudioWifi(Env.COMPANY, Env.APP_NAME)
        init()
        initData()
    }
}
