/*
 * Declares no members; everything it offers comes from ApiRepository.
 */
package com.welmeria.app.ui.repository

import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository

class DefaultRepository : ApiRepository() {

}
