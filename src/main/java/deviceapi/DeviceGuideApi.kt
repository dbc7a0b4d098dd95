/*
 * Fills one ItemInstallStepBinding row per installation step, taking the step by position and
 * numbering its title from that position.
 */
package deviceapi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.loadImage
import app.extensions.setTextOrGone
import app.viewbinding.ItemInstallStepBinding
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.syleTia.model.DeviceInstallationGuideInstruction

/** The steps of a device installation guide, in order; a step without a picture shows none. */
class DeviceGuideApi : BaseListAdapter<DeviceGuideApi.Holder, DeviceInstallationGuideInstruction?>() {

    class Holder(val binding: ItemInstallStepBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemInstallStepBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val step = mConfigList[position]
        /**
         * Numbering is position plus one, so the step at position 2 titled Mount shows "3. Mount".
         * A null step or title passes null on, because let is skipped.
         */
        holder.binding.stepTitleTv.setTextOrGone(step?.title?.let { "${position + 1}. $it" })
        holder.binding.stepDescriptionTv.setTextOrGone(step?.description)
        /**
         * A null step or a null or blank URL hides the picture. Visibility is set both ways on
         * every bind, so a recycled row never keeps the previous step's visibility.
         */
        holder.binding.stepIv.visibility = if (step?.imageUrl.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        holder.binding.stepIv.loadImage(step?.imageUrl)
    }
}
