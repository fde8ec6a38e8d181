package helper

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the dialer with the given phone number filled in; nothing is dialled until the user does.
 */
fun openContact(fragment: Fragment, phone: String) {
    fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
