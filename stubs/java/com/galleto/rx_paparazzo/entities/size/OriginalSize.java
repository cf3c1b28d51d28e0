/* Stand-in for RxPaparazzo (com.galleto.rx_paparazzo.entities.size.OriginalSize): the picked image is kept as it is. */
package com.galleto.rx_paparazzo.entities.size;

public class OriginalSize extends Size {
}
