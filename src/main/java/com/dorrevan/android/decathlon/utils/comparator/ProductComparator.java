/*
 * Orders catalog products so that those carrying an event come first, and spreads events through a
 * product list. compare looks only at whether getEvent() is null: a product with an event sorts
 * before one without, and two of the same kind compare equal, so a stable sort keeps their
 * relative order. sortProduct expects its input already in that shape, with events at the head. It
 * splits the list by the event count, emits each event followed by up to two products, then
 * appends the remaining products.
 */
package com.dorrevan.android.decathlon.utils.comparator;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator for product sorting, events first.
 */
public class ProductComparator implements Comparator<Product> {

    /**
     * Comparison return value for: item 1 < item 2.
     */
    private static final int BEFORE = -1;

    /**
     * Comparison return value for: item 1 == item 2.
     */
    private static final int EQUALS = 0;

    /**
     * Comparison return value for: item 1 > item 2.
     */
    private static final int AFTER = 1;

    @Override
    public int compare(Product event1, Product event2) {
        int result = EQUALS;

        if (event1.getEvent() == null) {
            if (event2.getEvent() != null) {
                result = AFTER;
            }
        } else {
            if (event2.getEvent() == null) {
                result = BEFORE;
            } else if (event1.getEvent() == null && event2.getEvent() != null) {
                result = AFTER;
            } else if (event1.getEvent() != null && event2.getEvent() == null) {
                result = BEFORE;
            }
        }

        return result;
    }

    public List<Product> sortProduct(List<Product> listproduct) {
        List<Product> finalSortedList = new ArrayList<>();
        List<Product> events = new ArrayList<>();
        List<Product> products = new ArrayList<>();

        int eventNumber = 0;
        int productsNumber = 0;

        for (Product product : listproduct) {
            if (product.getEvent() != null) {
                eventNumber++;
            } else {
                productsNumber++;
            }
        }

        if (0 != eventNumber) {
            // events are expected at the head of the list
            events = listproduct.subList(0, eventNumber);
            // Both halves are subList views of the input split by count alone, so an event lying
            // past the head would be treated as a product.
            products = listproduct.subList(eventNumber, listproduct.size());

            int index = 0;
            int countProdList = 0;
            while (index < eventNumber) {
                finalSortedList.add(events.get(index));//first add the event

                // Example: events E1,E2 and products P1..P5 give E1,P1,P2,E2,P3,P4, and the step
                // below then adds P5.
                if (products.size() > countProdList) {//then 2 products
                    finalSortedList.add(products.get(countProdList));
                }
                countProdList++;
                if (products.size() > countProdList) {
                    finalSortedList.add(products.get(countProdList));
                    countProdList++;
                }
                index++;
            }

            // countProdList can reach or pass productsNumber once products run out, which skips
            // this step.
            if (countProdList < productsNumber) {
                //add all other products
                for (int i = countProdList; i < productsNumber; i++) {
                    finalSortedList.add(products.get(i));
                }
            }
        } else {
            // With no events the input list itself is returned, not a copy.
            finalSortedList = listproduct;
        }

        return finalSortedList;
    }
}
