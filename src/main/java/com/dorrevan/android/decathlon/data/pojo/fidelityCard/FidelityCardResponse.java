/*
 * Fixes ServiceResponse's type parameter to FidelityCard, giving a concrete response type.
 */
package com.dorrevan.android.decathlon.data.pojo.fidelityCard;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;

public class FidelityCardResponse extends ServiceResponse<FidelityCard> {
}
