package loader

import listener.AddressDataReceiver
import parser.AddressJsonParser

/**
 * Holds a JSON text of the province tree; load parses it and hands the result to the receiver on
 * the calling thread.
 */
class JsonAddressLoader(private val json: String) {
    fun load(receiver: AddressDataReceiver, parser: AddressJsonParser) {
        receiver.onDataLoaded(parser.parse(json))
    }
}
