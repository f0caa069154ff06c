/*
 * Returns a fixed list of seven offline dictionary products, always in the same order, with no
 * repository or network access.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

class GetOfflineDictionaryProductsUseCase : BaseUseCase<List<OfflineDictionaryProduct>>() {

  /**
   * Adding or removing a product means editing this list; callers get it exactly as written.
   */
  override fun buildUseCase(): List<OfflineDictionaryProduct> = listOfNotNull(
    OfflineDictionaryProduct.DE_EN,
    OfflineDictionaryProduct.DE_FR,
    OfflineDictionaryProduct.DE_IT,
    OfflineDictionaryProduct.DE_PL,
    OfflineDictionaryProduct.DE_ES,
    OfflineDictionaryProduct.EN_FR,
    OfflineDictionaryProduct.EN_ES,
  )
}
