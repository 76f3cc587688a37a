/*
 * Holds one page of an order history: the order details, the paging data and the available sort
 * options, all exposed only through getters.
 */
package com.evvara.commerce.models;

import java.util.List;

public class OrderModel {
    private List<OrderDetailModel> orders;
    private PaginationQueryModel pagination;
    private List<SortModel> sorts;

    public List<OrderDetailModel> getOrders() {
        return orders;
    }

    public PaginationQueryModel getPagination() {
        return pagination;
    }

    public List<SortModel> getSorts() {
        return sorts;
    }
}
