// Small replacement for the picker library (com.github.gzuliyujiang.wheelpicker), not the library
// itself: the data of a three-level linked wheel, and the lookup of default values.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    int INDEX_NO_FOUND = -1;

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /** The index of the first-level item the value names, or INDEX_NO_FOUND. */
    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
