package toll

import android.text.format.DateUtils
import app.viewbinding.LastTollLayoutBinding
import com.ixlevio.R
import com.ixlevio.fastag.model.FastagTransactionDetail

/** Fills a vehicle row's last-toll line from its FASTag's last transaction. */
object LastTollBinder {
    fun bind(row: LastTollLayoutBinding, detail: FastagTransactionDetail) {
        val transaction = detail.lastTransactionInfo
        row.tollNameText.text = transaction?.tollName.orEmpty()
        row.tollTimeText.text = transaction?.tollReaderTime?.let {
            DateUtils.getRelativeTimeSpanString(it * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        } ?: ""
        row.tollAmountText.text = transaction?.amount?.let {
            row.root.context.getString(R.string.rupee_symbol) + String.format("%.2f", it)
        } ?: ""
    }
}
