package listener

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

/**
 * Receives the province tree once JsonAddressLoader has parsed it.
 */
interface AddressDataReceiver {
    fun onDataLoaded(data: List<ProvinceEntity>)
}
