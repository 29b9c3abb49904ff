package gm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.beans.PicSend
import com.valvolia.sr.common.utils.thumbnailImage
import com.valvolia.sr.mail.MailEvent
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.SendPicAdapter
import com.valvolia.sr.main.databinding.ActivityUserPostBinding
import com.valvolia.sr.main.utils.uri2Path
import com.valvolia.sr.ui.base.BaseVMActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream

/**
 * Feedback form: a kind (one of three), the details, up to four pictures and a way to answer. Send
 * hands the mail to the device's mail app; the outcome comes back as a MailEvent.
 */
@Route(path = "/main/UserPostActivity")
class UserPostActivity : BaseVMActivity() {

    private val binding: ActivityUserPostBinding by lazy {
        DataBindingUtil.setContentView<ActivityUserPostBinding>(this, R.layout.activity_user_post).apply {
            lifecycleOwner = this@UserPostActivity
        }
    }

    // The last entry (flag 1) is the add tile; its counter shows how many pictures are chosen.
    private val pics = arrayListOf<PicSend>()
    private lateinit var adapter: SendPicAdapter

    override fun create(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        binding.toolbarTxt.text = getString(R.string.tv_user_post)
        binding.rlToolbarBack.setOnClickListener { finish() }
        binding.rlProduce.setOnClickListener { choose(binding.cbProduce) }
        binding.rlError.setOnClickListener { choose(binding.cbError) }
        binding.rlOther.setOnClickListener { choose(binding.cbOther) }
        binding.editDetailes.filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT))
        binding.tvTextLenght.text = "0/$MAX_TEXT"
        binding.editDetailes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvTextLenght.text = "${s?.length ?: 0}/$MAX_TEXT"
            }
        })
        binding.rlSen.setOnClickListener { send() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        pics.add(PicSend(BitmapFactory.decodeResource(resources, R.drawable.icon_add_pic), 1))
        adapter = SendPicAdapter(this, pics)
        adapter.setOnItemOprationClickListener { _, _, index ->
            pics.removeAt(index)
            adapter.notifyDataSetChanged()
        }
        binding.gvPicList.adapter = adapter
        binding.gvPicList.setOnItemClickListener { _, _, position, _ ->
            if (pics[position].flag == 0) return@setOnItemClickListener
            if (pics.size > MAX_PICS) {
                ContinueToast.getInstance().show(this, getString(R.string.feedback_pics_full), Toast.LENGTH_SHORT)
                return@setOnItemClickListener
            }
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PIC)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_PIC || resultCode != RESULT_OK || uri == null) return
        val bitmap = thumbnailImage(uri2Path(this, uri), 400, 400) ?: return
        pics.add(pics.size - 1, PicSend(bitmap, 0))
        adapter.notifyDataSetChanged()
    }

    // The three kinds are exclusive; their boxes ignore touches, so the rows set them.
    private fun choose(box: bf.ED) {
        binding.cbProduce.isChecked = box == binding.cbProduce
        binding.cbError.isChecked = box == binding.cbError
        binding.cbOther.isChecked = box == binding.cbOther
    }

    private fun send() {
        val kind = when {
            binding.cbProduce.isChecked -> getString(R.string.feedback_type_produce)
            binding.cbError.isChecked -> getString(R.string.feedback_type_error)
            binding.cbOther.isChecked -> getString(R.string.feedback_type_other)
            else -> null
        }
        val details = binding.editDetailes.text.toString().trim()
        if (kind == null) {
            ContinueToast.getInstance().show(this, getString(R.string.feedback_type_empty), Toast.LENGTH_SHORT)
            return
        }
        if (details.isEmpty()) {
            ContinueToast.getInstance().show(this, getString(R.string.feedback_details_empty), Toast.LENGTH_SHORT)
            return
        }
        val text = details + "\n\n" + binding.editEmail.text.toString().trim() + "\n" + binding.editCall.text.toString().trim()
        val uris = ArrayList<Uri>()
        pics.filter { it.flag == 0 }.forEachIndexed { i, pic ->
            val file = File(cacheDir, "feedback_$i.png")
            FileOutputStream(file).use { pic.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uris.add(FileProvider.getUriForFile(this, "com.valvolia.saramonic.recorder.fileprovider", file))
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + kind)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        startActivity(Intent.createChooser(intent, getString(R.string.feedback_send)))
        EventBus.getDefault().post(MailEvent().apply {
            code = 0
            msg = getString(R.string.feedback_handed_over)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MailEvent) {
        ContinueToast.getInstance().show(this, event.msg, Toast.LENGTH_SHORT)
        if (event.code == 0) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val REQUEST_PIC = 100
        private const val MAX_PICS = 4
        private const val MAX_TEXT = 500
    }
}
