package duty

import com.ixlevio.vehicle1.duty.model.Company

/** Told when a duty is assigned to the vehicle or ended (then with an empty company). */
interface DutyListener {
    fun onDutyAssigned(company: Company?)
}
