package com.zaltalor.label.common.db

import com.zaltalor.label.main.view.bean.FileBean
import io.realm.Realm

/**
 * Realm records of the imported Excel files; a file is identified by its path.
 */
object FileBeanRealm {
    @JvmStatic
    fun queryAllFileBeans(realm: Realm): List<FileBean> =
        realm.copyFromRealm(realm.where(FileBean::class.java).findAll())

    @JvmStatic
    fun queryByFilePath(realm: Realm, filePath: String): List<FileBean> =
        realm.copyFromRealm(realm.where(FileBean::class.java).equalTo("filePath", filePath).findAll())

    @JvmStatic
    fun insertFileBean(realm: Realm, bean: FileBean) {
        realm.beginTransaction()
        realm.copyToRealm(bean)
        realm.commitTransaction()
    }

    @JvmStatic
    fun deleteFileBean(realm: Realm, bean: FileBean) {
        realm.beginTransaction()
        realm.where(FileBean::class.java).equalTo("filePath", bean.filePath).findAll().deleteAllFromRealm()
        realm.commitTransaction()
    }
}
