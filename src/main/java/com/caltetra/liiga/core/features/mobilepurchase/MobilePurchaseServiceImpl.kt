/*
 * Wraps the mobile purchase API gateway and turns its raw responses into app models: categories,
 * seat maps, ingredients, products, user cards and payment results. getProducts zips the product
 * and ingredient requests so that each article's VAT can be summed from its ingredients, then
 * pushes the parsed list into productStateHandler, which also backs productsFlowable. The two
 * payment calls build a request with getPaymentRequest, send it through performPurchase and map
 * HTTP 400 error bodies with specific codes to typed exceptions, so callers can branch on the
 * exception type. Receipts and companies are passed through from the gateway unchanged.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.google.gson.Gson
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.network.MobilePurchaseApiGateway
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchase3dErrorResponse
import com.caltetra.liiga.models.MobilePurchaseCategory
import com.caltetra.liiga.models.MobilePurchaseErrorResponse
import com.caltetra.liiga.models.MobilePurchaseIngredient
import com.caltetra.liiga.models.MobilePurchaseIngredientsModels
import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchasePayResponse
import com.caltetra.liiga.models.MobilePurchaseProduct
import com.caltetra.liiga.models.MobilePurchaseStatusRequest
import com.caltetra.liiga.models.MobilePurchaseStatusResponse
import com.caltetra.liiga.models.MobilePurchaseUserResponse
import com.caltetra.liiga.models.PaymentIncomingStateErrorData
import com.caltetra.liiga.models.PaymentIncomingStateException
import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.models.RedirectException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

import timber.log.Timber

class MobilePurchaseServiceImpl(
    private val mobilePurchaseApiGateway: MobilePurchaseApiGateway,
    private val remoteConfigService: RemoteConfigService,
    private val productTextFormatter: ProductTextFormatter
) : MobilePurchaseService {

    /**
     * Holds the shared product state, and getProducts is the only method here that updates it, so
     * its content reflects the last successful getProducts call.
     */
    private var productStateHandler = StateHandler<List<MobilePurchaseProduct>>()
    /**
     * Built on the same handler that getProducts updates, so subscribers are tied to getProducts
     * calls made through this instance.
     */
    override val productsFlowable: Flowable<List<MobilePurchaseProduct>> = productStateHandler.state

    override fun getAudienceStand(
        accessToken: String,
        slug: String
    ): Single<List<MobilePurchase.SeatMap>> {
        // parseStands returns an empty list when the seat map is missing and drops entries that
        // have no name.
        return mobilePurchaseApiGateway
            .getAudienceStand(accessToken, slug)
            .flatMap { response ->
                Single.just(parseStands(response))
            }
    }

    override fun getCategories(
        accessToken: String,
        slug: String
    ): Single<List<MobilePurchaseCategory>> {
        // parseCategories keeps only categories that have a non-empty Finnish name.
        return mobilePurchaseApiGateway
            .getCategories(accessToken, slug)
            .flatMap { response ->
                Single.just(parseCategories(response))
            }
    }

    override fun getCategoriesAndProducts(
        accessToken: String,
        slug: String
    ): Single<Pair<List<MobilePurchaseCategory>, List<MobilePurchaseProduct>>> {

        val products: Single<List<MobilePurchaseProduct>> = getProducts(accessToken, slug)
        val categories: Single<List<MobilePurchaseCategory>> = getCategories(accessToken, slug)

        // Both requests run through zip, so one failure fails the whole result; the pair holds
        // categories first, then products, and getProducts also updates the shared product state
        // as a side effect.
        return Single.zip(categories, products, { a, b ->
            Pair(a, b)
        }).flatMap { productsAndCategories ->
            Single.just(productsAndCategories)
        }
    }

    override fun getCompanies(accessToken: String): Observable<MobilePurchase.CompaniesResponse> {
        return mobilePurchaseApiGateway.getCompanies(accessToken)
    }

    override fun getIngredients(
        accessToken: String,
        slug: String,
    ): Single<List<MobilePurchaseIngredient>> {
        // Ingredients with no VAT data get a VAT percentage of 0, so they add nothing to an
        // article's VAT.
        return mobilePurchaseApiGateway
            .getIngredients(accessToken, slug)
            .flatMap { response ->
                parseIngredients(response)
            }
    }

    override fun getProducts(
        accessToken: String,
        slug: String
    ): Single<List<MobilePurchaseProduct>> {

        // Products need the ingredient list before VAT can be computed, so both requests are
        // zipped; if either fails, parsing is skipped and the shared state keeps its previous
        // value.
        return Single.zip(
            mobilePurchaseApiGateway.getProducts(accessToken, slug),
            getIngredients(accessToken, slug),
            { a, b -> Pair(a, b) }
        ).flatMap { responseAndIngredients ->
            val products = parseProducts(
                responseAndIngredients.first,
                responseAndIngredients.second
            )

            // The state is updated before the list is emitted, so productsFlowable subscribers and
            // this caller receive the same list.
            productStateHandler.updateState(products)
            Single.just(products)
        }
    }

    override fun getReceipt(accessToken: String, slug: String, orderId: String): Observable<MobilePurchase.ReceiptResponse> {
        return mobilePurchaseApiGateway.getReceipt(accessToken, slug, orderId)
    }

    override fun getReceipts(accessToken: String, slug: String): Observable<MobilePurchase.ReceiptsResponse> {
        return mobilePurchaseApiGateway.getReceipts(accessToken, slug)
    }

    override fun getUserCards(accessToken: String): Single<List<MobilePurchaseUserResponse.Card>> {
        // A missing data, context or cards field yields an empty list instead of an error.
        return mobilePurchaseApiGateway.getUser(accessToken).flatMap { response: MobilePurchaseUserResponse.Response ->
            val data = response.data
            val cards = data?.context?.cards ?: emptyList()
            Single.just(cards)
        }
    }

    override fun checkPaymentStatus(
        accessToken: String,
        slug: String,
        token: String,
        isTest: Boolean
    ): Single<MobilePurchaseStatusResponse> {
        return mobilePurchaseApiGateway
            .checkPaymentStatus(
                accessToken,
                slug,
                MobilePurchaseStatusRequest(token, isTest)
            )
            .onErrorResumeNext { throwable ->
                Timber.tag("MobilePurchaseServiceImpl")
                    .e(throwable, "Error while checking payment status")

                val gson = Gson()

                // Only HTTP 400 responses have their error body parsed; every other failure falls
                // through to the plain re-emit at the end.
                if (throwable is HttpException) {
                    if (throwable.code() == 400) {
                        val errorBody: String? = throwable.response()?.errorBody()?.string()
                        val mobilePurchaseErrorResponse =
                            gson.fromJson(
                                errorBody,
                                MobilePurchaseErrorResponse::class.java
                            )
                        // Error code 1701: the payment is still in its incoming state
                        if (mobilePurchaseErrorResponse.data.code == 1701) {
                            gson.fromJson(errorBody, PaymentIncomingStateErrorData::class.java)
                            // The typed exception lets callers tell the incoming payment state
                            // apart from other failures.
                            return@onErrorResumeNext Single.error(PaymentIncomingStateException())
                        }
                    }
                }
                // Every error not matched above is re-emitted unchanged.
                Single.error(throwable)
            }
    }

    override fun startPaymentProcess(
        paymentOption: PaymentOption,
        accessToken: String,
        slug: String,
        arenaSeat: ArenaSeat,
        orderLines: List<MobilePurchasePayRequest.OrderLine>
    ): Single<Pair<String, String>> {

        // Only MOBILE_PAY sets the flag; every other payment option sends false.
        val mobilePay = paymentOption == PaymentOption.MOBILE_PAY
        val paymentRequest = getPaymentRequest(
            arenaSeat,
            orderLines,
            mobilePay
        )
        Timber.d(paymentRequest.toString())

        return mobilePurchaseApiGateway
            .performPurchase(
                paymentOption,
                accessToken,
                slug,
                paymentRequest
            )
            .flatMap { response: MobilePurchasePayResponse ->
                val context =
                    response.data?.context
                // Throwing inside flatMap turns a missing token or URL into an error of the
                // returned Single; on success the pair is (token, url).
                val token = context?.token ?: throw NullPointerException("Token is null")
                val url = response.data?.context?.url ?: throw NullPointerException("URL is null")
                Single.just(Pair(token, url))
            }
    }

    override fun performPaymentWithExistingCard(
        accessToken: String,
        slug: String,
        arenaSeat: ArenaSeat,
        orderLines: List<MobilePurchasePayRequest.OrderLine>
    ): Completable {

        // Existing-card payments rely on the default isMobilePay of false.
        val paymentRequest = getPaymentRequest(arenaSeat, orderLines)
        Timber.d(paymentRequest.toString())

        return mobilePurchaseApiGateway
            .performPurchase(
                PaymentOption.EXISTING_CARD,
                accessToken,
                slug,
                paymentRequest
            )
            .flatMapCompletable { response: MobilePurchasePayResponse ->
                if (response.error == 0) {
                    return@flatMapCompletable Completable.complete()
                } else {
                    return@flatMapCompletable Completable.error(
                        Throwable(
                            "Received an error: " + response.error + ". Message: " + response.data?.message + "}"
                        )
                    )
                }
            }
            .onErrorResumeNext { throwable ->

                Timber.tag("MobilePurchaseServiceImpl").e(throwable, "Error while performing payment")

                // An HTTP 400 body with code 1709 becomes a RedirectException carrying the auth
                // URL and token for the 3D secure step, and the caller handles the redirect.
                if (throwable is HttpException) {
                    if (throwable.code() == 400) {
                        val gson = Gson()
                        val errorBody: String? = throwable.response()?.errorBody()?.string()
                        val mobilePurchase3DResponse = gson.fromJson(errorBody, MobilePurchase3dErrorResponse::class.java)
                        if (mobilePurchase3DResponse.data.code == 1709) {
                            Timber.tag("MobilePurchaseServiceImpl").d(
                                "Redirecting to 3D secure"
                            )

                            val authUrl: String = mobilePurchase3DResponse.data.context.authUrl
                            val token: String = mobilePurchase3DResponse.data.context.token

                            return@onErrorResumeNext Completable.error(
                                RedirectException(
                                    authUrl,
                                    token
                                )
                            )
                        }
                    }
                }

                // All other errors, including the non-zero error Throwable built above, are
                // re-emitted unchanged.
                Completable.error(throwable)
            }
    }

    /**
     * Both payment methods build their request here: the first field is null, the redirect URL is
     * fixed, and the seat's section, row and number become the seat info.
     */
    private fun getPaymentRequest(
        seat: ArenaSeat,
        orderLines: List<MobilePurchasePayRequest.OrderLine>,
        isMobilePay: Boolean = false
    ) =
        MobilePurchasePayRequest(
            null,
            orderLines,
            "https://staging.api-backend.example/admin/api/v1/teams/redirectCheckout/tps",
            MobilePurchase.SeatInfo(
                seat.section,
                seat.row,
                seat.seatNumber
            ),
            mobilePay = isMobilePay
        )

    // VAT share contained in a gross price
    override fun calculateVATAmount(price: Int, vatPercentage: Float): Double {
        // Takes the VAT out of a gross price, for example a price of 1240 at 24% gives 1240 - 1240
        // / 1.24 = 1240 - 1000 = 240.
        val priceInDouble = price.toDouble()
        return priceInDouble - (priceInDouble / (1.0 + vatPercentage * 0.01))
    }

    /**
     * Sums the VAT of every ingredient of the article, matching ingredients by id against the
     * fetched list; an article with no ingredient list returns 0.0.
     */
    private fun calculateVATForArticle(
        article: MobilePurchase.Article,
        ingredients: List<MobilePurchaseIngredient>
    ): Double {

        var totalVATAmount = 0.0

        article.ingredients?.forEach { articleIngredient ->
            val ingredient = ingredients.firstOrNull { i ->
                i.id ==
                        articleIngredient.ingredient
            }
            // An unmatched ingredient is skipped with a warning, so its share is missing from the
            // total instead of failing the parse.
            if (ingredient == null) {
                Timber.w("Matching ingredient not found")
            } else {
                // A missing price or VAT percentage counts as 0, which makes that ingredient add 0
                // to the total.
                val vatAmount = calculateVATAmount(
                    articleIngredient.price ?: 0,
                    ingredient.vatPercentage ?: 0f
                )
                Timber.d("Article: ${article.names?.firstOrNull()?.value}")
                Timber.d("Ingredient price: ${articleIngredient.price}")
                Timber.d("VAT percentage: ${ingredient.vatPercentage ?: 0f}")
                Timber.d("VAT amount: $vatAmount")

                totalVATAmount += vatAmount
            }
        }
        return totalVATAmount
    }

    private fun doesContainAlcohol(article: MobilePurchase.Article): Boolean {
        // True when any ingredient has a positive alcoholVolume; a missing ingredient list or
        // missing volumes give false.
        return article.ingredients?.any { (it.alcoholVolume ?: 0f) > 0f } ?: false
    }

    private fun parseCategories(response: MobilePurchase.CategoriesResponse): List<MobilePurchaseCategory> {
        // A response with no context gives an empty list; a null category entry maps to a null id
        // and name and is then removed by the filter.
        val context: List<MobilePurchase.Category?> = response.data?.context
            ?: return emptyList()
        return context.map { category ->
                MobilePurchaseCategory(
                    category?.id,
                    category?.names?.firstOrNull { it?.language == "fi" }?.value
                )
            }
            .filter {
                it.name.isNullOrEmpty().not()
            }
    }

    /**
     * A null seatMap gives an empty list, and entries without a name are removed.
     */
    private fun parseStands(response: MobilePurchase.AudienceStandResponse): List<MobilePurchase.SeatMap> =
        response.settings.seatMap?.map {
            MobilePurchase.SeatMap(
                it?._id,
                it?.allowAlcohol,
                it?.hideSection,
                it?.name,
                it?.rows,
                it?.useShortTitle
            )
        }?.filter { it.name.isNullOrEmpty().not() } ?: listOf()

    private fun parseIngredients(response: MobilePurchaseIngredientsModels.Response):
            Single<List<MobilePurchaseIngredient>> {
        // The result is wrapped in a Single so that getIngredients can use it directly inside
        // flatMap; a missing context gives an empty list.
        val context: List<MobilePurchaseIngredientsModels.Context> = response.data?.context
            ?: return Single.just(emptyList())
        // The first name is used whatever its language, unlike categories, which look for the
        // Finnish name.
        return Single.just(context.map { context ->
            MobilePurchaseIngredient(
                context._id,
                context.vat?.vatPercentage ?: 0f,
                context.unitPrice,
                context.names?.firstOrNull()?.value
            )
        })
    }

    private fun parseProducts(
        response: MobilePurchase.ProductsResponse,
        ingredients: List<MobilePurchaseIngredient>
    ): List<MobilePurchaseProduct> {

        // Each product's image URL is this remote-config base with the product's imageUrl appended
        // as is.
        val productImageBaseUrl = remoteConfigService.mobilePurchaseImageBaseUrl
        val parsedProducts: MutableList<MobilePurchaseProduct> = ArrayList()

        // Every article becomes its own product entry, so one product with three articles adds
        // three entries, all with the same image, description and category.
        val context: List<MobilePurchase.Product> = response.data?.context ?: return parsedProducts
        for (product in context) {
            val productImageUrl = productImageBaseUrl + product.imageUrl
            // Products without an article list add nothing.
            val articles: List<MobilePurchase.Article> = product.articles ?: continue
            for (article in articles) {
                // Discounted when the discount is positive
                val isDiscounted: Boolean = (article.discount ?: 0) > 0

                // Constructor arguments are positional, so their order must match
                // MobilePurchaseProduct; the price is passed as a Double both to the formatter and
                // as the raw price, and the discount is passed alongside the derived flag.
                val mobilePurchaseProduct = MobilePurchaseProduct(
                    article.id,
                    productTextFormatter.getProductName(product, article),
                    productImageUrl,
                    productTextFormatter.getProductDescription(product),
                    productTextFormatter.formatMobilePurchasePrice(article.price?.plus(0.0)),
                    product.category?.id,
                    article.price?.toDouble(),
                    doesContainAlcohol(article),
                    calculateVATForArticle(article, ingredients),
                    isDiscounted,
                    article.discount
                )
                parsedProducts.add(mobilePurchaseProduct)
            }
        }
        return parsedProducts
    }
}
