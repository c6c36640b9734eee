/*
 * Function object that returns an uploaded file entry's url as a CharSequence, for use as a
 * mapper.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.FilesUploadResult

internal object FileUrlSelector : (FilesUploadResult.DataBean.FileUploadResponseListBean) -> CharSequence {
    override fun invoke(bean: FilesUploadResult.DataBean.FileUploadResponseListBean): CharSequence = bean.url
}
