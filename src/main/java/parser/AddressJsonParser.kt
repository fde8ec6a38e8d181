/*
 * Parses a JSON array of provinces, each holding cities, each holding counties, into wheel-picker
 * entities. Builder holds the key name for each level, with defaults code, name, city and area,
 * and build hands it to the private constructor, so a parser can only be made through Builder. The
 * parser keeps a reference to the Builder and reads its fields on every parse call, so later
 * setter calls on the same Builder change the keys of a parser already built.
 */
package parser

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import org.json.JSONArray

/**
 * Turns a JSON array of provinces into entities, reading each level's code, name and children
 * from the field names set on the Builder. A missing field gives an empty text or no children.
 */
class AddressJsonParser private constructor(private val builder: Builder) {

    fun parse(text: String): List<ProvinceEntity> {
        // JSONArray throws JSONException if the text is not a JSON array, and getJSONObject throws
        // if an element is not an object.
        val provinces = JSONArray(text)
        // Order is kept: the i-th object becomes the i-th ProvinceEntity, so picker indices follow
        // the JSON order.
        return (0 until provinces.length()).map { i ->
            val province = provinces.getJSONObject(i)
            ProvinceEntity().apply {
                code = province.optString(builder.provinceCodeField)
                name = province.optString(builder.provinceNameField)
                // A province without the child key, or whose value is not an array, gets an empty
                // city list rather than null. For example, an object holding only code and name
                // yields a province with no cities.
                val cities = province.optJSONArray(builder.provinceChildField) ?: JSONArray()
                cityList = (0 until cities.length()).map { j ->
                    val city = cities.getJSONObject(j)
                    CityEntity().apply {
                        code = city.optString(builder.cityCodeField)
                        name = city.optString(builder.cityNameField)
                        val counties = city.optJSONArray(builder.cityChildField) ?: JSONArray()
                        // Counties have no child key, so any deeper nesting in the JSON is
                        // ignored.
                        countyList = (0 until counties.length()).map { k ->
                            val county = counties.getJSONObject(k)
                            CountyEntity().apply {
                                code = county.optString(builder.countyCodeField)
                                name = county.optString(builder.countyNameField)
                            }
                        }
                    }
                }
            }
        }
    }

    class Builder {
        internal var provinceCodeField = "code"
        internal var provinceNameField = "name"
        internal var provinceChildField = "city"
        internal var cityCodeField = "code"
        internal var cityNameField = "name"
        internal var cityChildField = "area"
        internal var countyCodeField = "code"
        internal var countyNameField = "name"

        fun provinceCodeField(field: String) = apply { provinceCodeField = field }
        fun provinceNameField(field: String) = apply { provinceNameField = field }
        fun provinceChildField(field: String) = apply { provinceChildField = field }
        fun cityCodeField(field: String) = apply { cityCodeField = field }
        fun cityNameField(field: String) = apply { cityNameField = field }
        fun cityChildField(field: String) = apply { cityChildField = field }
        fun countyCodeField(field: String) = apply { countyCodeField = field }
        fun countyNameField(field: String) = apply { countyNameField = field }

        fun build() = AddressJsonParser(this)
    }
}
