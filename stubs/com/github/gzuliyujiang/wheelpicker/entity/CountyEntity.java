// Small replacement for the picker library (com.github.gzuliyujiang.wheelpicker), not the library
// itself: a county (district), the third level.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
