/*
 * Holds the cart data shapes: a serializable cart summary, an observable per-product line for data
 * binding, and a Room entity for the local cart table. CartProductModel keeps its quantity as the
 * string countInCart and exposes it to bindings as the Int tempCount. basePrice lives in the class
 * body rather than the constructor, so equals, hashCode, toString and copy all ignore it, and a
 * copy starts again at 0.0.
 */
package com.app.lulu.data.models.cart

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.lulu.BR
import com.app.lulu.data.remote.responses.cart.CartApi
import java.io.Serializable

object CartModelObject {

    /**
     * Immutable snapshot of a whole cart, with totals, fees, donation fields and the product
     * lists. It implements Serializable so it can be passed as a serialized value.
     */
    data class CartModel (val subTotal: Double,
                          val noPlasticBag: Boolean, val plasticBagCost: Double,
                          val codFee: Double,val deliveryCost: Double, val grandTotal: Double,
                          val totalDiscounts: String, val amountToBePaid: Double,
                          val amountPaid: Double, val discount: Double, val appliedPromotions: List<String>,
                          val groceryTotal: Double, val sodexoredemptionprice: Double,
                          val sodexoPaidAmount: Double,val guId: String, val cartAllProducts: List<CartProductModel>,
                          val essentialProducts: List<CartProductModel>, val groceryProducts: List<CartProductModel>,
                          val nonGroceryProducts: List<CartProductModel>,
                          val groupedEntries: List<CartApi.CartApiResponse.GroupedEntry>,
                          val totalNoOfItems: Int, val appliedVouchers: List<String>,
                          val minimumOrderPrice: Double, val isMinimumOrderPriceSatisfied: Boolean,
        val giftCardTransactions: List<CartApi.CartApiResponse.GiftCardTransactions>?, val deliveryMode: String,
        val maxExpressItem: Int, val binCode: String,
        val donationAmount: Double,
        val donationCode: String,
        val donationText:String,
        val donationValue:List<String>?,
        val cartOrderText :String,
        val isSubstituteEnabled:Boolean):Serializable

    data class CartProductModel (val id: String, val image: String,
                                 val productName: String, val offerCode :String?=null,
                                 val variant: String,
                                 val finalPrice: Double, var countInCart: String,
                                 val isExpressDelivery: Boolean,val promotionApplied:String?=null,
                                 private var _optedForExpressDelivery: Boolean=false,
                                 private var _isWishListed: Boolean=false,
                                 val category: List<CartApi.CartApiResponse.EntryX.ProductX.CategoryX>,
                                 val eanCode: String?=null,
                                 val cakeDeliveryDate: String?, val cakeDeliveryTimeSlot: String?,
                                 val previousOrderQuantity: Double?=null,
                                 val isExtWarrantyProduct: Boolean?=null): BaseObservable() {
        /**
         * Stays at 0.0 until setBasePrice is called, and getDiscount reads it.
         */
        private var basePrice: Double=0.0
        fun setBasePrice(basePrice:Double){
            this.basePrice=basePrice
        }
        fun getBasePrice():Double{
            return this.basePrice
        }
        /**
         * Reads the string quantity, and any text that does not parse as an Int counts as 0: "3"
         * gives 3, while "" or "2.5" gives 0.
         */
        @get:Bindable
        var tempCount:Int
            get() = countInCart.toIntOrNull() ?: 0
            set(value){
                // Writes back to countInCart so the string field and the bound Int stay in step.
                countInCart=value.toString()
                notifyPropertyChanged(BR.tempCount)
            }

        /**
         * Backed by the private constructor flag, so a value passed in at construction is what
         * bindings first see.
         */
        @get:Bindable
        var optedForExpressDelivery:Boolean
            get() = _optedForExpressDelivery
            set(value){
                _optedForExpressDelivery = value
                notifyPropertyChanged(BR.optedForExpressDelivery)
            }
        fun getDiscount():Double{

            // Unit base price times quantity, minus finalPrice taken as the line total. For
            // example, basePrice 10.0 with tempCount 3 and finalPrice 25.0 gives 5.0. If basePrice
            // was never set, the result is -finalPrice.
            return (basePrice * tempCount)-finalPrice
        }

        @get:Bindable
        var isWishListed:Boolean
            get() = _isWishListed
            set(value){
                _isWishListed = value
                // Data binding drops the "is" prefix of a Bindable getter, so the generated id is
                // BR.wishListed.
                notifyPropertyChanged(BR.wishListed)
            }
    }

    /**
     * Room table cart_products with productCode as primary key, so there is one row per product.
     * countInCart is stored in the quantity column, and isSynced defaults to true.
     */
    @Entity(tableName = "cart_products")
    data class CartDbModel(@PrimaryKey @ColumnInfo(name = "productCode") val id:String,@ColumnInfo(name = "quantity") val countInCart:Int, val syncedCount:Int, val isSynced:Boolean=true,val price:String?=null,val mtoMessage:String?,val extendedWarrantyPartNumber:String?=null)

}
