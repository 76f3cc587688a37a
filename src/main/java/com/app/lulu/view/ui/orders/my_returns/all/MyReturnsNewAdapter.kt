/*
 * Binds paged returned-order rows into a RecyclerView list. The paging adapter diffs incoming
 * pages by id and then by full equality, and inflates one data-bound row layout per holder. On
 * each bind it hands the row's model to the layout, wires a tap to the caller's callback, and maps
 * the status string to a label and a tint on the status button. Label text comes from string
 * resources through the supplied context, so it follows that context's locale.
 */
package com.app.lulu.view.ui.orders.my_returns.all

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.databinding.ItemMyReturnsNewBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel

/**
 * The callback receives the tapped row's model, and any navigation or other handling is left to
 * the caller.
 */
class MyReturnsNewAdapter(
    private val viewModel: MyReturnsViewModel,
    val context: Context,
    val onClick: (MyReturnsNewModel) -> Unit
) : PagingDataAdapter<MyReturnsNewModel, MyReturnsNewAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<MyReturnsNewModel>() {
        /**
         * Identity is the server id alone. Two rows with null ids count as the same item, so
         * DiffUtil treats them as an update rather than an insert.
         */
        override fun areItemsTheSame(
            oldItem: MyReturnsNewModel,
            newItem: MyReturnsNewModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyReturnsNewModel,
            newItem: MyReturnsNewModel
        ): Boolean {
            // Data class equality compares all five fields, so any change, such as a new status,
            // rebinds the row.
            return oldItem == newItem
        }
    }
) {
    class ViewHolder(val binding: ItemMyReturnsNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    // attachToRoot is false because RecyclerView attaches the holder's view itself. The parent is
    // still passed so the row's layout params resolve against it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyReturnsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null while a placeholder fills the slot. Reading an item also tells the
        // paging library which index is in view, so it can load further pages.
        val currentItem = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            // Handing the model to the binding lets the layout's binding expressions read it. Only
            // the status button is set by hand below.
            item = currentItem
            // The lambda captures this bind's item, and each bind replaces the listener, so a
            // recycled holder never reports its previous row.
            layoutRoot.setCustomClickListener { onClick(currentItem!!) }
            // Each branch sets both the label and the tint, because holders are reused. A status
            // not listed here, or a null status, clears both, so nothing from the previous
            // binding stays. #C18600 goes with the in-progress, picked-up and
            // cancel-in-progress labels. #199B3B goes with the cancelled and refunded labels.
            when (currentItem?.status) {
                "CANCELLING" -> {
                    // For example, status CANCELLING shows the cancel-in-progress label in amber
                    // #C18600.
                    btnStatus.text = context.getString(R.string.return_status_cancel_in_progress)
                    // parseColor runs on every bind, and a "#RRGGBB" string is read as fully
                    // opaque.
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "PAYMENT_PARTIALLY_REVERSED" -> {
                    // Partial payment reversal has its own label but shares the amber #C18600 tint
                    // with the in-progress group.
                    btnStatus.text = context.getString(R.string.return_status_payment_reversal)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "RECEIVING" -> {
                    // RECEIVING is one of six statuses that show the same in-progress label. The
                    // others are WAIT, REVERSING_TAX, REVERSING_PAYMENT, APPROVING and
                    // APPROVAL_PENDING.
                    btnStatus.text = context.getString(R.string.return_status_in_progress)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "RECEIVED" -> {
                    // RECEIVED is the only status that maps to the picked-up label.
                    btnStatus.text = context.getString(R.string.return_status_picked_up)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "WAIT" -> {
                    btnStatus.text = context.getString(R.string.return_status_in_progress)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "REVERSING_TAX" -> {
                    btnStatus.text = context.getString(R.string.return_status_in_progress)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "REVERSING_PAYMENT" -> {
                    btnStatus.text = context.getString(R.string.return_status_in_progress)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "CANCELED" -> {
                    // CANCELED has its own label but takes the green #199B3B tint, the same as the
                    // refunded group.
                    btnStatus.text = context.getString(R.string.return_status_cancelled)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#199B3B"
                            )
                        )
                    )
                }

                "TAX_REVERSAL_FAILED" -> {
                    // Five statuses show the refunded label in green: this one,
                    // PAYMENT_REVERSAL_FAILED, PAYMENT_REVERSED, COMPLETED and TAX_REVERSED.
                    // TAX_REVERSAL_FAILED therefore renders exactly like COMPLETED.
                    btnStatus.text = context.getString(R.string.return_status_refunded)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#199B3B"
                            )
                        )
                    )
                }

                "APPROVING" -> {
                    btnStatus.text = context.getString(R.string.return_status_in_progress)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "PAYMENT_REVERSAL_FAILED" -> {
                    btnStatus.text = context.getString(R.string.return_status_refunded)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#199B3B"
                            )
                        )
                    )
                }

                "PAYMENT_REVERSED" -> {
                    btnStatus.text = context.getString(R.string.return_status_refunded)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#199B3B"
                            )
                        )
                    )
                }

                "COMPLETED" -> {
                    btnStatus.text = context.getString(R.string.return_status_refunded)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#199B3B"
                            )
                        )
                    )
                }

                "APPROVAL_PENDING" -> {
                    btnStatus.text = context.getString(R.string.return_status_in_progress)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#C18600"
                            )
                        )
                    )
                }

                "TAX_REVERSED" -> {
                    btnStatus.text = context.getString(R.string.return_status_refunded)
                    btnStatus.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#199B3B"
                            )
                        )
                    )
                }

                else -> {
                    // Matching is exact and case-sensitive. A status such as "completed", or one
                    // with surrounding spaces, lands here, and the button shows no text and no
                    // tint.
                    btnStatus.text = ""
                    btnStatus.setBackgroundTintList(null)
                }
            }
        }
    }
}
