/*
 * Declares four alert type constants, from SUCCESS through DANGER to INFO.
 */
package com.norrivia.ds.component.alert

enum class DsAlertType {
    SUCCESS,
    WARNING,
    DANGER,
    INFO

}
