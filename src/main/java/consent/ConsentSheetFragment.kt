package consent

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Named only by the DI code (injectConsentSheetFragment), which has no field to set on it. */
class ConsentSheetFragment : BottomSheetDialogFragment()
