/*
 * Collects a contact number and feedback text, then shows a progress dialog that a one-second
 * timer closes before clearing the feedback box and showing a success popup. Two text watchers
 * keep the form live: one toggles the required marker on the contact label, and the other mirrors
 * the feedback length into a counter. Clicks on the title bar's back control and on the submit
 * button both go to onClick. onClick checks the contact field before the feedback field and only
 * then calls timeInit.
 */
package com.special.integration.layer.dlayer.feedback

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityFeedbackBinding
import com.special.integration.databinding.InteIncludeEscTitleBinding
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.view.Popup
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

@Route(path = InteRouterPath.ACTIVITY_FEEDBACK)
class FeedBackActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : InteActivityFeedbackBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    lateinit var bindingET: InteIncludeEscTitleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_feedback
    }

    override fun initView() {
        Tool.setStatusBar(this, false)
        bindingET = InteIncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = "意见反馈"
        binding.enter.setOnClickListener(this)
        binding.sjh.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An empty contact field shows the label with a trailing asterisk, and typing
                // anything removes it; clearing the field brings it back.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.lxfs.text = "联系方式"
                } else {
                    binding.lxfs.text = "联系方式*"
                }
            }
        })
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the character count, so typing "abc" sets the counter to 3.
                binding.num.text = s.length.toString()
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == bindingET.esc) {
            finishMVPActivity()
        } else if (v == binding.enter) {
            val sjh = binding.sjh.text
            // Returns early so only one toast appears: when both fields are empty, only the
            // contact prompt is shown.
            if (sjh == null || sjh.length == 0) {
                Hint.onToast(this, "请输入手机号", Toast.LENGTH_SHORT)
                return
            }
            val reason = binding.edittext.text
            if (reason == null || reason.length == 0) {
                Hint.onToast(this, "请输入您要反馈的内容~", Toast.LENGTH_SHORT)
            } else {
                timeInit()
            }
        }
    }

    fun timeInit() {
        Popup.showProgresPostDialog(this, "提交中，请等待几秒")
        // The countdown lasts one second with a one-second step, so onTick does nothing and only
        // onFinish matters.
        Timer(1000, 1000).start()
    }

    // Closes the progress dialog and clears the form once the delay has passed.
    inner class Timer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            if (Popup.progressPostDialog != null) {
                Popup.progressPostDialog!!.dismiss()
            }
            binding.num.text = "0"
            // Clearing the text also fires the length watcher, which sets the counter to 0 again.
            // The contact field is left as entered, so its label keeps its current state.
            binding.edittext.setText("")
            Popup.popupToast(this@FeedBackActivity, "提交成功", 2000)
        }
    }
}
