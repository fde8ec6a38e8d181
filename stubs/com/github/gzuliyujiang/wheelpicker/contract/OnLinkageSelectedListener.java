// Small replacement for the picker library (com.github.gzuliyujiang.wheelpicker), not the library
// itself: told the three selected items of a linked wheel whenever they change.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
