package com.app.lulu.data.remote.responses.product_list

import com.google.gson.annotations.Expose
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode without error.
 */
@Serializable
public data class ProductListResponse(
  val categoriesContainers: List<CategoriesContainer>? = null,
  val currentQuery: CurrentQuery? = null,
  val facets: List<Facet>? = null,
) {
  @Serializable
  public data class CategoriesContainer(
    @Expose
    val image: String? = null,
    @Expose
    val title: String? = null,
    @Expose
    val url: String? = null
  ) {
    public companion object
  }

  @Serializable
  public data class CurrentQuery(
    val query: Query? = null,
    val url: String? = null
  ) {
    public companion object

    @Serializable
    public data class Query(
      val value: String? = null
    ) {
      public companion object
    }
  }

  /**
   * Null entries inside values are kept.
   */
  @Serializable
  public data class Facet(
    val category: Boolean? = null,
    val multiSelect: Boolean? = null,
    val name: String? = null,
    val priority: Int? = null,
    val values: List<Value?>? = null,
    val visible: Boolean? = null
  ) {
    public companion object
  }

  /**
   * Empty companions allow extension members on these types.
   */
  public companion object
}
