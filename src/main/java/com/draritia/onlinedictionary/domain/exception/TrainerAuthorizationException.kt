/*
 * Field-less business exception, distinguished from others only by its type.
 */
package com.draritia.onlinedictionary.domain.exception

class TrainerAuthorizationException : BusinessException()
