package contract

/** What the renewal steps ask of the sheet that hosts them (RenewalDialogFragment). */
interface RenewalInterface {
    /** "RENEW_ALL", "RENEW_SINGLE" or "RENEW_AGAIN". */
    fun getFlowType(): String
    /** Vehicle numbers whose renewal failed, or null. */
    fun getRenewalIdentifier(): String?
    /** True hides the two-button group (single-button mode). */
    fun setGroupVisibility(isVisible: Boolean)
    /** (expired, expiring) vehicle counts after a renewal. */
    fun getVehicleCounts(): Pair<Int, Int>?
    fun setPrimaryButtonText(btnText: String)
    fun getVehicleIds(): List<Long>?
    fun setSecondaryButtonText(btnText: String)
    fun setTitle(title: String)
    fun setButtonsEnabled(isProceedActive: Boolean)
}
