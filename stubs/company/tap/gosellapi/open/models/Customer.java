// Stand-in for the Tap goSell payment SDK (not served by any registry): the payer.
package company.tap.gosellapi.open.models;

import company.tap.gosellapi.internal.api.models.PhoneNumber;

public class Customer {

    private final String identifier;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final PhoneNumber phone;

    private Customer(CustomerBuilder builder) {
        identifier = builder.identifier;
        email = builder.email;
        firstName = builder.firstName;
        lastName = builder.lastName;
        phone = builder.phone;
    }

    public static class CustomerBuilder {

        private final String identifier;
        private String email;
        private String firstName;
        private String lastName;
        private PhoneNumber phone;

        /** A null identifier stands for a new customer. */
        public CustomerBuilder(String identifier) {
            this.identifier = identifier;
        }

        public CustomerBuilder email(String email) {
            this.email = email;
            return this;
        }

        public CustomerBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public CustomerBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public CustomerBuilder phone(PhoneNumber phone) {
            this.phone = phone;
            return this;
        }

        public Customer build() {
            return new Customer(this);
        }
    }
}
