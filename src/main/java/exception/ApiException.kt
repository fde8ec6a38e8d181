package exception

/**
 * A reply whose status is neither 200 nor 401; message is the server's text.
 */
class ApiException(val status: Int, message: String) : Exception(message)
