package com.evvara.commerce.paymentservice;

public class RestPaymentClient {
}
