package account

import androidx.fragment.app.Fragment

/** Named only by the DI code (injectAccountFragment), which has no field to set on it. */
class AccountFragment : Fragment()
