/*
 * Reads and sets portfolio state through updated: -1 means deleted, and any positive value means
 * synced.
 */
@file:JvmName("PortfolioEntityKt")

package com.velleto.investgeros.storage.data.entity

fun PortfolioEntity.markAsDeleted() {
    updated = -1
}

fun PortfolioEntity.isDeleted() = updated == (-1).toLong()

val PortfolioEntity.isSynced get() = updated > 0
