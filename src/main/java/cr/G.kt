/*
 * Shows a rear-camera preview behind a prompter fragment that is started with a TxtBean passed in
 * the intent. Creation adds the CK fragment, starts it with the bean, and wires a rotation button
 * whose icon follows the angle the fragment reports. initData asks CameraX for the process camera
 * provider and, once it is ready on the main executor, binds a Preview to this activity's
 * lifecycle. finish stops and removes the fragment before closing, onDestroy unbinds the camera
 * use cases, and a configuration change repaints the toolbar.
 */
package cr

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.common.util.concurrent.ListenableFuture
import com.valvolia.opensdk.utils.DisplayUtil
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityPrompterPreviewBinding
import com.valvolia.sr.ui.base.BaseVMActivity

import ib.CK

@Route(path = "/main/PrompterPreviewActivity")
class G : BaseVMActivity() {

    /**
     * The layout is inflated and set as the content view on first access, and the lifecycle owner
     * lets bound data follow this activity.
     */
    private val binding: ActivityPrompterPreviewBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_prompter_preview
        ).apply { lifecycleOwner = this@G } as ActivityPrompterPreviewBinding
    }


    private var viewWidth = 0
    private var viewHeight = 0
    private val prompterFragment = CK()
    private val mHandler = Handler(Looper.getMainLooper())
    private lateinit var mTxtBean: TxtBean
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Each icon is one cached instance, so the click handler can tell the current state by
     * comparing the button's background with them.
     */
    private val drawableV: Drawable by lazy { resources.getDrawable(R.drawable.icon_change_shu,theme) }
    private val drawableH: Drawable by lazy { resources.getDrawable(R.drawable.icon_change_heng,theme) }

    /**
     * 开启预览
     */
    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // Use cases left from an earlier bind are released first; bindToLifecycle then starts and
        // stops the camera with this activity.
        cameraProvider.unbindAll()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)

    }

    /**
     * 改变主题
     */
    fun changeTheme() {
        binding.rlToolbar.setBackground(getColor(R.color.white))
        binding.toolbarTxt.setTextColor(getColor(R.color.black))
        binding.toolbarBack.setSrc(R.drawable.iv_back)
    }


    override fun initView() {

    }
    override fun create(savedInstanceState: Bundle?) {
        viewWidth = DisplayUtil.getScreenWidth(this)
        viewHeight = DisplayUtil.getScreenHeight(this)
        // Without the extra, setup stops here, so no fragment, toolbar title or click handlers are
        // set.
        if (intent.getSerializableExtra("mTxtBean") == null) return
        mTxtBean = intent.getSerializableExtra("mTxtBean") as TxtBean
        binding.ivChangeHs.background = drawableV
        // 提词器拉起
        supportFragmentManager.beginTransaction().add(R.id.fl_prompter_fragment, prompterFragment).commit()
        prompterFragment.startPrompter(mTxtBean)
        // A reported type of 0 shows the vertical icon and any other value the horizontal one,
        // keeping the button in step with the fragment.
        prompterFragment.rotationEvent = (object:CK.RotationEvent{
            override fun onRotation(type: Int) {
                if(type == 0){
                    binding.ivChangeHs.background = drawableV
                }else{
                    binding.ivChangeHs.background = drawableH
                }
            }
        })
        // A vertical icon requests 90 degrees and a horizontal one 0; the icon is not swapped here
        // but only when onRotation is called.
        binding.ivChangeHs.setOnClickListener {
            if(binding.ivChangeHs.background == drawableV){
                prompterFragment.setAngle(90)
            }else if(binding.ivChangeHs.background == drawableH){
                prompterFragment.setAngle(0)
            }
        }


        prompterFragment.scrollPrompter()
        binding.toolbarTxt.text = getString(R.string.ti_preview)

        binding.toolbarBack.setOnClickListener {
            finish()
        }
    }

    override fun startObserve() {

    }

    override fun initData(savedInstanceState: Bundle?) {

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main thread after the future completes, so get() inside it
        // returns the provider without waiting.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))


    }
    override fun finish() {
        // The prompter is stopped and its fragment removed before the activity itself finishes.
        prompterFragment.stopPrompter()
        supportFragmentManager.beginTransaction().remove(prompterFragment).commit()
        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toolbar is reset to a white background, black text and the back icon whatever the
        // new configuration is.
        changeTheme()
    }

    override fun onDestroy() {
        // Every use case bound to this activity is released before the activity is destroyed.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        cameraProvider.unbindAll()
        super.onDestroy()
    }
}
