package com.zaltalor.label.common.db

import com.zaltalor.label.main.view.bean.FontsBean
import io.realm.Realm

/**
 * Realm records of the fonts found on disk by the older font screens, listed per app language.
 */
object FontsBeanRealm {
    @JvmStatic
    fun insertFileBean(realm: Realm, bean: FontsBean) {
        realm.beginTransaction()
        realm.copyToRealm(bean)
        realm.commitTransaction()
    }

    @JvmStatic
    fun queryAllFontsBean(realm: Realm, language: String): List<FontsBean> =
        realm.copyFromRealm(realm.where(FontsBean::class.java).equalTo("language", language).findAll())

    @JvmStatic
    fun queryAllFontsBeanByPath(realm: Realm, path: String): List<FontsBean> =
        realm.copyFromRealm(realm.where(FontsBean::class.java).equalTo("path", path).findAll())
}
