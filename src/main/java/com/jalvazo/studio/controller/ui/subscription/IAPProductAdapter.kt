/*
 * Renders a list of billing products, each paired with a selected flag, as selectable plan cards
 * in a RecyclerView. Submitted lists are diffed by product id. When only the flag changes,
 * DataDifferentiator returns a true payload, and the payload overload of onBindViewHolder then
 * redraws just the highlight through bindSelectedState instead of doing a full bind. Subscriptions
 * take their price and period labels from one offer phase via the billing-period extensions, while
 * one-time products show fixed lifetime texts. A tap goes to the constructor's click listener with
 * the product and its bound position.
 */
package com.jalvazo.studio.controller.ui.subscription

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ItemIapProductBinding
import fxc.dev.fox_billing.extensions.biggestPrice
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.model.IAPProduct
import java.text.MessageFormat

class IAPProductAdapter(private val context: Context, private val clickListener: (IAPProduct, position: Int) -> Unit) :
    ListAdapter<Pair<IAPProduct, Boolean>, IAPProductAdapter.IAppProductViewHolder>(DataDifferentiator) {

    /**
     * bind fills all texts and colours, while bindSelectedState sets only the colours, so the two
     * can run separately.
     */
    inner class IAppProductViewHolder(private val binding: ItemIapProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<IAPProduct, Boolean>, position: Int) {
            val product = item.first
            val isSelected = item.second
            // The listener is replaced on each bind, so a recycled holder reports the product it
            // now shows together with the position passed at bind time.
            binding.root.setOnClickListener {
                clickListener(product, position)
            }
            if (!product.isOneTime) {
                // If the product details or the chosen offer are null, this branch sets no text at
                // all.
                val offer = product.productDetails?.biggestSubscriptionOfferDetailsToken()
                offer?.let {
                    // The phase may be null, and timePeriodPage and namePeriodPage then return an
                    // empty string.
                    val phase = offer.biggestPrice()
                    // With a trial, the headline shows the trial days and the second line the
                    // later price per period, for example the formatted price with the month
                    // string for a P1M phase.
                    if (product.hasFreeTrial) {
                        Log.d("112233", product.freeTrialDays.toString())
                        binding.tvFreeTrial.text =
                            MessageFormat.format(context.getString(R.string.free_trial), product.freeTrialDays)
                        binding.tvThen.text =
                            context.getString(
                                R.string.free_trial_price,
                                phase?.formattedPrice,
                                phase.timePeriodPage(context),
                            )
                    } else {
                        binding.tvFreeTrial.text = context.getString(R.string.popular)
                        binding.tvThen.text = context.getString(R.string.cancel_anytime)
                    }
                    // For a P1M phase, tvPer shows per_s filled with the month string and tvTime
                    // shows the monthly string.
                    binding.tvPrice.text = phase?.formattedPrice
                    binding.tvPer.text = context.getString(R.string.per_s, phase.timePeriodPage(context))
                    binding.tvTime.text = phase.namePeriodPage(context)
                }
            } else {
                // One-time products use fixed texts and take the price from the one-time offer
                // rather than from a pricing phase.
                binding.tvFreeTrial.text = context.getString(R.string.best_choice)
                binding.tvPer.text = context.getString(R.string.lifetime)
                binding.tvTime.text = context.getString(R.string.onetime_payment)
                binding.tvThen.text = context.getString(R.string.save_20)
                binding.tvPrice.text = product.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
            }
            // This runs on both branches, so a recycled holder always gets the highlight of its
            // new item.
            bindSelectedState(isSelected)
        }

        /**
         * Only the backgrounds and the headline colour depend on the flag, and all texts stay
         * untouched.
         */
        fun bindSelectedState(isSelected: Boolean) {
            if (isSelected) {
                binding.clContent.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_subscription_plan_highlight)
                binding.stick.background = AppCompatResources.getDrawable(context, R.color.blue_jordy)
                binding.tvFreeTrial.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_royal
                    )
                )
            } else {
                binding.clContent.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_subscription_plan)
                binding.stick.background = AppCompatResources.getDrawable(context, R.color.gray_dark_x11)
                binding.tvFreeTrial.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_independence
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IAppProductViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself.
        return IAppProductViewHolder(ItemIapProductBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: IAppProductViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onBindViewHolder(holder: IAppProductViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the full bind through the two-argument overload.
        if(payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // A true payload means only the selection state changed
            if(payloads[0] == true) holder.bindSelectedState(getItem(position).second)
        }
    }

    object DataDifferentiator : DiffUtil.ItemCallback<Pair<IAPProduct, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<IAPProduct, Boolean>,
            newItem: Pair<IAPProduct, Boolean>,
        ): Boolean {
            // Identity is the product id, so the same product with a flipped flag counts as one
            // changed item rather than a removal and an insertion.
            return oldItem.first.productId == newItem.first.productId
        }

        override fun areContentsTheSame(
            oldItem: Pair<IAPProduct, Boolean>,
            newItem: Pair<IAPProduct, Boolean>,
        ): Boolean {
            // Pair equality compares both the product and the flag, and when it returns false
            // DiffUtil asks getChangePayload.
            return oldItem == newItem
        }

        /**
         * Returns true when the selected flag differs, else null so the item is bound in full.
         */
        override fun getChangePayload(oldItem: Pair<IAPProduct, Boolean>, newItem: Pair<IAPProduct, Boolean>): Any? {
            return if (oldItem.second != newItem.second) true else null
        }
    }
}
