/*
 * Exception whose only content is the message given to its constructor.
 */
package com.caltetra.liiga.core.exceptions

class PushMessageParseException(msg: String) : Exception(msg)
