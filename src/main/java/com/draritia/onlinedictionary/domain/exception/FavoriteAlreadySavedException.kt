/*
 * Plain BusinessException subtype with no fields, caught by type as an unchecked error.
 */
package com.draritia.onlinedictionary.domain.exception

class FavoriteAlreadySavedException : BusinessException()
