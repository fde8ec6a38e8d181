package provider

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

/**
 * Feeds the province tree to the three linked wheels (mode 0: province, city, county, the only
 * mode used). A default value matches an item by its code or by its name.
 */
class AddressLinkageProvider(
    private val data: List<ProvinceEntity>,
    @Suppress("UNUSED_PARAMETER") mode: Int
) : LinkageProvider {

    override fun provideFirstData(): List<ProvinceEntity> = data

    override fun linkageSecondData(firstIndex: Int): List<*> =
        data.getOrNull(firstIndex)?.cityList ?: emptyList<Any>()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> =
        data.getOrNull(firstIndex)?.cityList?.getOrNull(secondIndex)?.countyList ?: emptyList<Any>()

    override fun findFirstIndex(firstValue: Any?): Int = indexOf(data, firstValue)

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int =
        indexOf(linkageSecondData(firstIndex), secondValue)

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int =
        indexOf(linkageThirdData(firstIndex, secondIndex), thirdValue)

    private fun indexOf(items: List<*>, value: Any?): Int {
        val key = if (value is AddressEntity) value.code else value?.toString()
        if (key.isNullOrEmpty()) return LinkageProvider.INDEX_NO_FOUND
        return items.indexOfFirst { it is AddressEntity && (it.code == key || it.name == key) }
    }
}
