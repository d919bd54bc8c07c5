// Stands in for the billing service (in-app purchases): it answers unpaid; only a test's own call to setPurchased grants the purchase.
package billing

object Billing {
    private var purchased = false

    fun isPurchased() = purchased

    fun setPurchased(held: Boolean) {
        purchased = held
    }
}
