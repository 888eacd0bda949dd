/*
 * Base ViewModel giving each subclass instance its own TmorPrapRepository.
 */
package com.dallelin.touristguide.base

import androidx.lifecycle.ViewModel
import com.dallelin.touristguide.api.repository.TmorPrapRepository

open class BaseViewModel : ViewModel() {
    val tmorPrapRepository = TmorPrapRepository()
}
