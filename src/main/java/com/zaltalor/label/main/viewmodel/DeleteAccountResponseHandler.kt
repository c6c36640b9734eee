/*
 * Turns a delete-account response into a Result sent on the channel, choosing the failure type by
 * response code.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Result<Any>>.handleDeleteAccountResponse(
  response: com.zaltalor.label.main.bean.BaseResponse<Any>
) {
  // This check comes before the 200 check, so code 3001 yields TokenError, not ServerError.
  if (response.code in 3000..3999) {
    send(Result.failure(TokenError(response.msg)))
  } else if (response.code != 200) {
    send(Result.failure(ServerError(response.msg)))
  } else {
    send(Result.success(response.data))
  }
}
