/* Stand-in for RxPaparazzo (com.galleto.rx_paparazzo.entities.size.Size): the size a picked image is kept at. */
package com.galleto.rx_paparazzo.entities.size;

public abstract class Size {
}
