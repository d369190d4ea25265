/*
 * Declares a client metrics container type with no members.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.di

class ClientMetricsContainer
