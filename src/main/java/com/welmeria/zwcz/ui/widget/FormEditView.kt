/*
 * A compound form field inflates edit_view into itself and shows one of four modes chosen by type:
 * free text (0), a yes/no radio pair (1), tappable read-only text (2) or a three-column image grid
 * (3). The init block copies XML attributes into the public fields and then runs updateFormType().
 * setFormType(), setEditable() and reset() run it again, so the visible state is always recomputed
 * from those fields. textContent and checkboxSelected read and write the value in the form that
 * suits the mode, and isValid() checks required fields. The grid's adapter is created in a posted
 * task, so image calls made before that task runs find no adapter.
 */
package com.welmeria.zwcz.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.EditViewBinding
import com.welmeria.zwcz.base.ext.dpToPx
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.adapter.AddImgAdapter
import decoration.GridSpacingItemDecoration

class FormEditView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Receives taps on the text in mode 2 and every check change in mode 1. In mode 1 it gets the
     * radio group, not the button.
     */
    var clickViewListener :OnClickViewListener?= null
    var addImageListener:AddImageListener?= null
    /**
     * Only setEditable() changes this. The grid reads it only when initAdapter() runs.
     */
    private var canEdit = true
    var title = ""
    var hintText = ""
    var inputype = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    var checkOkText = "是"
    var checkCancelText = "否"
    /**
     * Inflation with attachToRoot true returns this view itself, so bind() finds edit_view's
     * children directly on the FormEditView. This happens before the init block runs.
     */
    var mBinding: EditViewBinding = EditViewBinding.bind(this.inflate(R.layout.edit_view,true))
    var type = 0
    var showStar = false

    init {
        if (attrs != null){
            val arr = context.obtainStyledAttributes(attrs, R.styleable.FormEditView)
            arr.getString(R.styleable.FormEditView_title)?.let { title = it }//标题
            arr.getString(R.styleable.FormEditView_hintText)?.let { hintText = it }//占位文字
            type = arr.getInt(R.styleable.FormEditView_formType,0)//控件类型，输入还是选择
            showStar = arr.getBoolean(R.styleable.FormEditView_showStar,false)//显示是否必填
            inputype = arr.getInt(R.styleable.FormEditView_inputType, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            arr.getString(R.styleable.FormEditView_checkOKText)?.let { checkOkText = it }//选择框yes
            arr.getString(R.styleable.FormEditView_checkCancelText)?.let { checkCancelText = it }//选择框no
            arr.recycle()
        }
        // Runs even without attributes, so a code-created view gets mode 0 with the default texts.
        updateFormType(type)
    }

    private fun setupRecyclerView() {
        val spanCount = 3 // 列数
        mBinding.rvSelect.layoutManager = GridLayoutManager(context, spanCount)
        val spacing = context.dpToPx(3f) // 转换 dp 为像素
        // Every mode-3 updateFormType() passes through here, and the guard keeps repeated setups
        // from stacking spacing decorations.
        if (mBinding.rvSelect.itemDecorationCount == 0) mBinding.rvSelect.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing))
        // Each call posts a new adapter, so re-running mode 3 (for example through reset() or
        // setEditable()) replaces any images shown with the starting list.
        mBinding.rvSelect.post { initAdapter() }
    }

    private fun initAdapter(){
        // Tapping iv_img asks the listener for a new image. Tapping iv_delete removes the item
        // from the adapter's list, redraws it and then tells the listener.
        mBinding.rvSelect.adapter = AddImgAdapter(mBinding.rvSelect, mutableListOf(), canEdit) { view, item ->
            when(view.id){
                R.id.iv_img ->{
                    addImageListener?.onAddImageClick()
                }
                R.id.iv_delete ->{
                    var adapter = mBinding.rvSelect.adapter as AddImgAdapter
                    adapter.images.remove(item)
                    adapter.notifyDataSetChanged()
                    addImageListener?.onImageRemoved(item)
                }
            }
        }
        (mBinding.rvSelect.adapter as AddImgAdapter).images =
            if ((mBinding.rvSelect.adapter as AddImgAdapter).canEdit) mutableListOf(ImageData("-1000068", null)) else mutableListOf()
        (mBinding.rvSelect.adapter as AddImgAdapter).notifyDataSetChanged()
    }

    private fun updateFormType(type:Int){
        mBinding.edit.inputType = inputype
        // Hidden on every pass and shown again only by mode 2.
        mBinding.tvSelected.visibility = GONE
        when(type){
            0 ->{
                mBinding.edit.visibility = VISIBLE
                mBinding.radioGroup.visibility = GONE
                mBinding.rvSelect.visibility = GONE
            }
            1 ->{
                mBinding.edit.visibility = GONE
                mBinding.radioGroup.visibility = VISIBLE
                mBinding.rbYes.text = checkOkText
                mBinding.rbNo.text = checkCancelText
                mBinding.rvSelect.visibility = GONE
                // Fires on programmatic check() calls too, such as those from reset() and the
                // checkboxSelected setter.
                mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    clickViewListener?.onClick(mBinding.radioGroup)
                }
            }
            2 ->{
                // Clearing the key listener stops typing into the hidden EditText while this mode
                // is active.
                mBinding.edit.keyListener = null
                mBinding.edit.visibility = GONE
                mBinding.radioGroup.visibility = GONE
                mBinding.rvSelect.visibility = GONE
                mBinding.tvSelected.visibility = VISIBLE
                setViewsOnClickListener(mBinding.tvSelected, block = SelectClickListener())
            }
            3 ->{
                mBinding.edit.keyListener = null
                mBinding.edit.visibility = GONE
                mBinding.radioGroup.visibility = GONE
                mBinding.rvSelect.visibility = VISIBLE
                setupRecyclerView()
            }
        }
        mBinding.tvSelected.hint = hintText
        mBinding.edit.hint = hintText
        mBinding.title.text = title
        mBinding.star.visibility = if (showStar)VISIBLE else GONE
        // Read-only mode clears the hints and disables the text and radio views. It does not touch
        // the image grid, which picks up canEdit only when its adapter is rebuilt.
        if(!canEdit){
            mBinding.edit.hint = ""
            mBinding.edit.keyListener = null
            mBinding.radioGroup.apply {
                isEnabled = false
                mBinding.rbNo.isEnabled = false
                mBinding.rbYes.isEnabled = false
            }
            mBinding.tvSelected.setHint("")
            mBinding.tvSelected.isEnabled = false
        } else {
            // Editable again: the key listener came back with the input type above.
            mBinding.radioGroup.isEnabled = true
            mBinding.rbNo.isEnabled = true
            mBinding.rbYes.isEnabled = true
            mBinding.tvSelected.isEnabled = true
        }
    }

    private inner class SelectClickListener : (View) -> Unit{
        override fun invoke(view: View) {
            clickViewListener?.onClick(view)
        }
    }

    /**
     * Inflates into this FormEditView whatever the receiver is.
     */
    private fun View.inflate(res: Int, root: Boolean): View {
        val view = LayoutInflater.from(context).inflate(res,this@FormEditView,root)
        return view
    }

    fun addImage(data:ImageData){
        // The check is false while the adapter is still null, so an image added before the posted
        // initAdapter() runs is dropped.
        if(mBinding.rvSelect.adapter is AddImgAdapter){
            var adapter = mBinding.rvSelect.adapter as AddImgAdapter
            adapter.images.add(data)
            adapter.notifyDataSetChanged()
        }
    }

    fun setImages(imgs:List<ImageData>?){
        // A null or empty list returns without setting up the grid.
        if (imgs == null || imgs.isEmpty()) return
        // Posted tasks run in order, so the posted initAdapter() from setup runs before the append
        // below, and the images follow the starting entry.
        if (mBinding.rvSelect.adapter == null) {
            setupRecyclerView()
        }
        mBinding.rvSelect.post {
            appendImages(imgs)
        }
    }

    private fun appendImages(imgs: List<ImageData>) {
        val adapter = mBinding.rvSelect.adapter as AddImgAdapter
        adapter.images.addAll(imgs)
        adapter.notifyDataSetChanged()
    }

    fun setEditable(canEdit:Boolean){
        this.canEdit = canEdit
        updateFormType(type)
    }

    /**
     * Only modes 0 and 2 are checked. Radio and image modes always pass, even when starred.
     */
    fun isValid():Boolean{
        if(showStar){
            when(type){
                0 -> if (mBinding.edit.text.isNullOrEmpty()) return false
                2 -> if(mBinding.tvSelected.text.isNullOrEmpty()) return false
            }
        }
        return true
    }

    fun refreshImages(){
        mBinding.rvSelect.adapter?.notifyDataSetChanged()
    }

    fun reset(){
        mBinding.tvSelected.text = ""
        mBinding.edit.setText("")
        // Sets the radio pair back to the "no" button, which in mode 1 also fires
        // clickViewListener.
        mBinding.radioGroup.check(mBinding.rbNo.id)
        updateFormType(type)
    }

    /**
     * Modes 1 and 3 read as an empty string.
     */
    var textContent: String get() {
        when(type){
            0 -> return mBinding.edit.text.toString()
            2 -> return mBinding.tvSelected.text.toString()
            else -> return ""
        }
    }
        set(str) = applyTextContent(str)

    /**
     * Returns 1 when rbNo is checked and 2 for rbYes or nothing checked. Outside mode 1 it returns
     * 0. The getter never returns null.
     */
    var checkboxSelected: Int? get() {
        if(type == 1){
            return if(mBinding.radioGroup.checkedRadioButtonId == mBinding.rbNo.id) 1 else 2
        }else{
            return 0
        }
    }
        set(selected) = applyCheckboxSelected(selected)

    /**
     * A null value, or a value given in modes 1 or 3, changes nothing.
     */
    private fun applyTextContent(str: String?){
        str?.let {
            when(type){
                0 -> mBinding.edit.setText(it)
                2 -> mBinding.tvSelected.setText(it)
            }
        }
    }

    private fun applyCheckboxSelected(selected:Int?){
        if(type == 1){
            // 1 checks rbNo and any other value, including null, checks rbYes, so getter values 1
            // and 2 round-trip unchanged.
            mBinding.radioGroup.check(if(selected == 1) mBinding.rbNo.id else mBinding.rbYes.id)
        }
    }
    /**
     * Listeners attached by an earlier mode stay on their views after switching.
     */
    fun setFormType(type:Int){
        this.type = type
        updateFormType(this.type)
    }
}

interface OnClickViewListener {
    fun onClick(v: View)
}

/**
 * The image grid's events: the add cell tapped, an image deleted from the grid.
 */
interface AddImageListener {
    fun onAddImageClick()

    /**
     * Called after the item has already been removed from the grid's list.
     */
    fun onImageRemoved(data: ImageData)
}
