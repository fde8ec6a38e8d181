package router

import androidx.fragment.app.Fragment
import com.welmeria.zwcz.ui.widget.dialog.PhoneNumDialog

object RouterHelper {

    /**
     * Shows [phone] in the phone dialog, whose confirm opens the dialer with it.
     */
    fun selectPhone(fragment: Fragment, phone: String) {
        PhoneNumDialog(phone).show(fragment.childFragmentManager, "PhoneNumDialog")
    }
}
