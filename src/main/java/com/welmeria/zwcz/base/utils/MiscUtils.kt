/*
 * Holds small helpers: one maps a rental-duration position to its label, one opens an app's page
 * in a store app through a market URI, and one compares dotted version strings. isNewerVersion
 * compares only as many parts as the shorter version has, so "1.2.1" against "1.2" gives false.
 */
@file:JvmName("MiscUtils")

package com.welmeria.zwcz.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 获取租赁期限
 * [position] pos > 0
 */
fun getRentalDurationLabel(position: Int?): String =
    if (position != null && position != 0) {
        // Positions are 1-based: 1 gives "1个月", 2 gives "1-3个月" and 6 gives "24个月以上". Null, 0 and
        // values above 6 give an empty string.
        val rentalDurationList = arrayListOf<String>()
        rentalDurationList.add("1个月")
        rentalDurationList.add("1-3个月")
        rentalDurationList.add("3-6个月")
        rentalDurationList.add("6-12个月")
        rentalDurationList.add("12-24个月")
        rentalDurationList.add("24个月以上")
        if (rentalDurationList.size < position) {
            ""
        } else {
            rentalDurationList[position - 1]
        }
    } else {
        ""
    }

/**
 * 打开三方市场
 */
fun openMarket(context: Context, packageName: String) {
    val uri = Uri.parse("market://details?id=${packageName}")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // If no installed app handles market URIs, the exception is only printed and nothing opens.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * 根据两个正三位xx.xx.xx格式的版本号，判断版本高低，
 * [requestVersion]大于[currentVersion]返回为true
 * 如果等于返回为false
 */
fun isNewerVersion(currentVersion: String, requestVersion: String): Boolean {
    // Compares the parts as numbers, so "1.10.0" against "1.9.0" gives true and equal versions
    // give false.
    return requestVersion.split(".").map { it.toIntOrNull() ?: 0 }.zip(currentVersion.split(".").map { it.toIntOrNull() ?: 0 }).firstOrNull { (r, c) -> r != c }?.let { (r, c) -> r > c } ?: false
}
