/*
 * Inflates the ViewBinding named by the first concrete class argument of the receiver's direct
 * superclass, by reflectively calling its static inflate(LayoutInflater).
 */
package com.welmeria.zwcz.base.ext

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

// 取父类泛型中的第一个ViewBinding类型，反射调用其inflate方法
fun <VB : ViewBinding> AppCompatActivity.inflateActivityBinding(inflater: LayoutInflater): VB {
    // The direct superclass must be parameterized or the cast throws; type variables are filtered
    // out, so for HomeActivity : BaseActivity<ActivityHomeBinding>() this resolves
    // ActivityHomeBinding, while a further subclass of HomeActivity would fail.
    val vbClass = (javaClass.genericSuperclass as ParameterizedType)
        .actualTypeArguments
        .filterIsInstance<Class<*>>()
        .get(0)

    val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, inflater) as VB
}

/**
 * Resolves the class the same way and uses the one-argument inflate, so the view is not attached
 * to a container.
 */
fun <VB : ViewBinding> Fragment.inflateFragmentBinding(inflater: LayoutInflater): VB {
    val vbClass = (javaClass.genericSuperclass as ParameterizedType)
        .actualTypeArguments
        .filterIsInstance<Class<*>>()
        .get(0)

    val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, inflater) as VB
}
