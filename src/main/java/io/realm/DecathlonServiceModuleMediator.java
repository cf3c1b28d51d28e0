/*
 * Routes each schema and object operation to the static helpers or the constructor of the proxy
 * class that matches one of 44 model classes. Methods that receive a Class first pass it to
 * checkClass. Methods that receive an object derive its model class from it: most take the
 * superclass only when the object is a RealmObjectProxy, while createDetachedCopy always takes it.
 * Each dispatching method then walks an if/else chain of exact Class equality tests in one shared
 * order, calls the matching proxy, and throws the exception from getMissingProxyClassException
 * when nothing matches. MODEL_CLASSES is filled once when the class loads and is read-only
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.AdresseEtenduePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.AdressePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.BillingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.torrodex.decathlonservices.data.osmose.realm.CategoryPicture;
import com.torrodex.decathlonservices.data.osmose.realm.Config;
import com.torrodex.decathlonservices.data.osmose.realm.ContactPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;
import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.InfoFidelitePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.ListPaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.ListProduct;
import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktData;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.NationalEvent;
import com.torrodex.decathlonservices.data.osmose.realm.NationalEventDetail;
import com.torrodex.decathlonservices.data.osmose.realm.OptinPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderItem;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.OrderStatus;
import com.torrodex.decathlonservices.data.osmose.realm.PapierAdminPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.PaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.ProfilPourcentageDTO;
import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.torrodex.decathlonservices.data.osmose.realm.Schedule;
import com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.data.osmose.realm.StoreEvent;
import com.torrodex.decathlonservices.data.osmose.realm.StoreEventDetail;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.data.osmose.realm.StoreService;
import com.torrodex.decathlonservices.data.osmose.realm.TiersCreateurPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TiersHabituelPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TokenData;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.Welcome;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class provide a list of all the Realm objects used in this library/module.
 */
// Suppress warnings for all the models in the application
@SuppressWarnings({"unchecked", "cast"})
@RealmModule
class DecathlonServiceModuleMediator extends RealmProxyMediator {

    // Holds the 44 model classes this module serves. It is final and assigned exactly once in the
    // static block below, so it is fully built before any instance method can run. getModelClasses
    // hands out this very object, so every caller sees the same read-only view and nothing here
    // changes it afterwards.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The classes go into a plain HashSet first and are wrapped only afterwards, because the
        // unmodifiable view would reject these add calls. A HashSet keeps no insertion order, so
        // iterating MODEL_CLASSES yields hash order, not the order of the add lines below. Adding
        // the same class twice would not fail; the set would simply keep its earlier size.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each add here has a twin branch in every dispatch chain of this mediator, listed in the
        // same order. The set says which classes exist, and the chains say how to reach each one's
        // proxy. A class added here but left out of a chain would be reported by getModelClasses,
        // yet every call for it on that chain would end in the getMissingProxyClassException
        // throw.
        modelClasses.add(OptinPivotDTO.class);
        modelClasses.add(OrderItem.class);
        modelClasses.add(Category.class);
        modelClasses.add(OrderDetails.class);
        modelClasses.add(PapierAdminPivotDTO.class);
        modelClasses.add(CartProduct.class);
        modelClasses.add(StoreEvent.class);
        modelClasses.add(CategoryPicture.class);
        modelClasses.add(Menu.class);
        modelClasses.add(Config.class);
        modelClasses.add(ListProduct.class);
        modelClasses.add(EchequePivotDTO.class);
        modelClasses.add(StoreService.class);
        modelClasses.add(AchatPivotV2DTO.class);
        modelClasses.add(OrderListItem.class);
        modelClasses.add(StoreInfo.class);
        modelClasses.add(ContactPersonnePivotDTO.class);
        modelClasses.add(ListPaymentMethod.class);
        modelClasses.add(PurchaseProduct.class);
        modelClasses.add(ShippingAddress.class);
        modelClasses.add(VoOrderDetails.class);
        modelClasses.add(Schedule.class);
        modelClasses.add(MyDktInfoData.class);
        modelClasses.add(StoreEventDetail.class);
        modelClasses.add(NationalEventDetail.class);
        modelClasses.add(TiersCreateurPivotDTO.class);
        modelClasses.add(ProfilPourcentageDTO.class);
        modelClasses.add(TokenData.class);
        modelClasses.add(NationalEvent.class);
        modelClasses.add(Store.class);
        modelClasses.add(SkuProduct.class);
        modelClasses.add(HistoricProduct.class);
        modelClasses.add(MyDktData.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(BillingAddress.class);
        modelClasses.add(OrderStatus.class);
        modelClasses.add(Welcome.class);
        modelClasses.add(InfoFidelitePivotDTO.class);
        modelClasses.add(IdentitePersonnePivotDTO.class);
        modelClasses.add(TiersHabituelPivotDTO.class);
        modelClasses.add(AchatsPersonnePivotDTO.class);
        modelClasses.add(AdressePivotDTO.class);
        modelClasses.add(AchatPivotV2DTODetail.class);
        modelClasses.add(AdresseEtenduePivotDTO.class);
        // Collections.unmodifiableSet wraps the HashSet rather than copying it, so the HashSet
        // remains the backing store. The view can stay fixed because the local modelClasses
        // reference goes out of scope here and nothing else holds it. Any add, remove or clear
        // through MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    // Builds the table for one model class inside the given transaction by calling that proxy's
    // static initTable, and returns the Table it yields unchanged; this mediator adds nothing of
    // its own. The branch is chosen by exact Class equality. So a subclass of a model, or a proxy
    // class passed as clazz, matches no branch here and ends in the throw at the bottom.
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        // Called before the chain, so whatever checkClass enforces on clazz is applied before any
        // proxy touches the transaction. Every method that takes a Class argument opens this way:
        // createTable, validateTable, getFieldNames, getTableName, newInstance and both JSON
        // factories. The object-based methods do not call it and derive the class themselves.
        checkClass(clazz);

        // The chain is a linear scan. For the 44th class, AdresseEtenduePivotDTO, 43 failed equals
        // calls come before the match. The order of branches never changes a result, because a
        // given Class can equal at most one of the listed classes.
        if (clazz.equals(OptinPivotDTO.class)) {
            // The transaction is passed on as received. Whatever Table the proxy returns goes
            // straight back to the caller without being inspected here.
            return OptinPivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.initTable(transaction);
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.initTable(transaction);
        } else if (clazz.equals(OrderDetails.class)) {
            return OrderDetailsRealmProxy.initTable(transaction);
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return PapierAdminPivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(CartProduct.class)) {
            return CartProductRealmProxy.initTable(transaction);
        } else if (clazz.equals(StoreEvent.class)) {
            return StoreEventRealmProxy.initTable(transaction);
        } else if (clazz.equals(CategoryPicture.class)) {
            return CategoryPictureRealmProxy.initTable(transaction);
        } else if (clazz.equals(Menu.class)) {
            return MenuRealmProxy.initTable(transaction);
        } else if (clazz.equals(Config.class)) {
            return ConfigRealmProxy.initTable(transaction);
        } else if (clazz.equals(ListProduct.class)) {
            return ListProductRealmProxy.initTable(transaction);
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return EchequePivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.initTable(transaction);
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return AchatPivotV2DTORealmProxy.initTable(transaction);
        } else if (clazz.equals(OrderListItem.class)) {
            return OrderListItemRealmProxy.initTable(transaction);
        } else if (clazz.equals(StoreInfo.class)) {
            return StoreInfoRealmProxy.initTable(transaction);
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return ContactPersonnePivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return ListPaymentMethodRealmProxy.initTable(transaction);
        } else if (clazz.equals(PurchaseProduct.class)) {
            return PurchaseProductRealmProxy.initTable(transaction);
        } else if (clazz.equals(ShippingAddress.class)) {
            return ShippingAddressRealmProxy.initTable(transaction);
        } else if (clazz.equals(VoOrderDetails.class)) {
            return VoOrderDetailsRealmProxy.initTable(transaction);
        } else if (clazz.equals(Schedule.class)) {
            return ScheduleRealmProxy.initTable(transaction);
        } else if (clazz.equals(MyDktInfoData.class)) {
            return MyDktInfoDataRealmProxy.initTable(transaction);
        } else if (clazz.equals(StoreEventDetail.class)) {
            return StoreEventDetailRealmProxy.initTable(transaction);
        } else if (clazz.equals(NationalEventDetail.class)) {
            return NationalEventDetailRealmProxy.initTable(transaction);
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return TiersCreateurPivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return ProfilPourcentageDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(TokenData.class)) {
            return TokenDataRealmProxy.initTable(transaction);
        } else if (clazz.equals(NationalEvent.class)) {
            return NationalEventRealmProxy.initTable(transaction);
        } else if (clazz.equals(Store.class)) {
            // Store is the 30th test, after StoreEvent, StoreService and StoreInfo. Those earlier
            // tests fail for Store.class because Class.equals compares the class objects
            // themselves, so a shared name prefix never causes a wrong match.
            return StoreRealmProxy.initTable(transaction);
        } else if (clazz.equals(SkuProduct.class)) {
            return SkuProductRealmProxy.initTable(transaction);
        } else if (clazz.equals(HistoricProduct.class)) {
            return HistoricProductRealmProxy.initTable(transaction);
        } else if (clazz.equals(MyDktData.class)) {
            return MyDktDataRealmProxy.initTable(transaction);
        } else if (clazz.equals(PaymentMethod.class)) {
            return PaymentMethodRealmProxy.initTable(transaction);
        } else if (clazz.equals(BillingAddress.class)) {
            return BillingAddressRealmProxy.initTable(transaction);
        } else if (clazz.equals(OrderStatus.class)) {
            return OrderStatusRealmProxy.initTable(transaction);
        } else if (clazz.equals(Welcome.class)) {
            return WelcomeRealmProxy.initTable(transaction);
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return InfoFidelitePivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return IdentitePersonnePivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return TiersHabituelPivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return AchatsPersonnePivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return AdressePivotDTORealmProxy.initTable(transaction);
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return AchatPivotV2DTODetailRealmProxy.initTable(transaction);
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            // AdresseEtenduePivotDTO is the 44th and last test. A model class added to
            // MODEL_CLASSES needs a matching branch here and in every other chain of this
            // mediator, or createTable for it falls through to the throw.
            return AdresseEtenduePivotDTORealmProxy.initTable(transaction);
        } else {
            // Reached only when clazz equals none of the 44 classes. The result of
            // getMissingProxyClassException is thrown, never returned, so createTable has no path
            // of its own that returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Checks an existing table against one model by calling the proxy's static validateTable with
    // the same transaction, and returns the ColumnInfo that the proxy builds. ColumnInfo is also
    // the parameter type that newInstance passes to each proxy constructor, so a value obtained
    // here is of the kind those constructors receive.
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        // If checkClass throws, no proxy has been reached yet, so this method has done nothing
        // with the transaction.
        checkClass(clazz);

        // Branch order copies createTable's chain line for line. Keeping the chains aligned makes
        // it easy to confirm that a model added to one chain was added to all of them.
        if (clazz.equals(OptinPivotDTO.class)) {
            // No try block surrounds these calls. Any exception raised by a proxy's validation
            // reaches the caller with its own type and message.
            return OptinPivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(OrderDetails.class)) {
            return OrderDetailsRealmProxy.validateTable(transaction);
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return PapierAdminPivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(CartProduct.class)) {
            return CartProductRealmProxy.validateTable(transaction);
        } else if (clazz.equals(StoreEvent.class)) {
            return StoreEventRealmProxy.validateTable(transaction);
        } else if (clazz.equals(CategoryPicture.class)) {
            return CategoryPictureRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Menu.class)) {
            return MenuRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Config.class)) {
            return ConfigRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ListProduct.class)) {
            return ListProductRealmProxy.validateTable(transaction);
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return EchequePivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.validateTable(transaction);
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return AchatPivotV2DTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(OrderListItem.class)) {
            return OrderListItemRealmProxy.validateTable(transaction);
        } else if (clazz.equals(StoreInfo.class)) {
            return StoreInfoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return ContactPersonnePivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return ListPaymentMethodRealmProxy.validateTable(transaction);
        } else if (clazz.equals(PurchaseProduct.class)) {
            return PurchaseProductRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ShippingAddress.class)) {
            return ShippingAddressRealmProxy.validateTable(transaction);
        } else if (clazz.equals(VoOrderDetails.class)) {
            return VoOrderDetailsRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Schedule.class)) {
            return ScheduleRealmProxy.validateTable(transaction);
        } else if (clazz.equals(MyDktInfoData.class)) {
            return MyDktInfoDataRealmProxy.validateTable(transaction);
        } else if (clazz.equals(StoreEventDetail.class)) {
            return StoreEventDetailRealmProxy.validateTable(transaction);
        } else if (clazz.equals(NationalEventDetail.class)) {
            return NationalEventDetailRealmProxy.validateTable(transaction);
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return TiersCreateurPivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return ProfilPourcentageDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(TokenData.class)) {
            return TokenDataRealmProxy.validateTable(transaction);
        } else if (clazz.equals(NationalEvent.class)) {
            return NationalEventRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Store.class)) {
            return StoreRealmProxy.validateTable(transaction);
        } else if (clazz.equals(SkuProduct.class)) {
            return SkuProductRealmProxy.validateTable(transaction);
        } else if (clazz.equals(HistoricProduct.class)) {
            return HistoricProductRealmProxy.validateTable(transaction);
        } else if (clazz.equals(MyDktData.class)) {
            return MyDktDataRealmProxy.validateTable(transaction);
        } else if (clazz.equals(PaymentMethod.class)) {
            return PaymentMethodRealmProxy.validateTable(transaction);
        } else if (clazz.equals(BillingAddress.class)) {
            return BillingAddressRealmProxy.validateTable(transaction);
        } else if (clazz.equals(OrderStatus.class)) {
            return OrderStatusRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Welcome.class)) {
            return WelcomeRealmProxy.validateTable(transaction);
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return InfoFidelitePivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return IdentitePersonnePivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return TiersHabituelPivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return AchatsPersonnePivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return AdressePivotDTORealmProxy.validateTable(transaction);
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return AchatPivotV2DTODetailRealmProxy.validateTable(transaction);
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return AdresseEtenduePivotDTORealmProxy.validateTable(transaction);
        } else {
            // This throw means the class itself is unknown to the mediator. It is distinct from a
            // validation failure raised inside a proxy, which would have propagated from one of
            // the branches above.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Returns the field-name list exactly as the proxy's static getFieldNames hands it back,
    // without copying, sorting or filtering it. No Realm, transaction or ColumnInfo is involved,
    // so this lookup works with only a Class in hand.
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The only inputs that decide the result are clazz and the checkClass step above. Calling
        // this twice for the same class reaches the same proxy method both times.
        if (clazz.equals(OptinPivotDTO.class)) {
            return OptinPivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.getFieldNames();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(OrderDetails.class)) {
            return OrderDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return PapierAdminPivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(CartProduct.class)) {
            return CartProductRealmProxy.getFieldNames();
        } else if (clazz.equals(StoreEvent.class)) {
            return StoreEventRealmProxy.getFieldNames();
        } else if (clazz.equals(CategoryPicture.class)) {
            return CategoryPictureRealmProxy.getFieldNames();
        } else if (clazz.equals(Menu.class)) {
            return MenuRealmProxy.getFieldNames();
        } else if (clazz.equals(Config.class)) {
            return ConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(ListProduct.class)) {
            return ListProductRealmProxy.getFieldNames();
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return EchequePivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.getFieldNames();
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return AchatPivotV2DTORealmProxy.getFieldNames();
        } else if (clazz.equals(OrderListItem.class)) {
            return OrderListItemRealmProxy.getFieldNames();
        } else if (clazz.equals(StoreInfo.class)) {
            return StoreInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return ContactPersonnePivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return ListPaymentMethodRealmProxy.getFieldNames();
        } else if (clazz.equals(PurchaseProduct.class)) {
            return PurchaseProductRealmProxy.getFieldNames();
        } else if (clazz.equals(ShippingAddress.class)) {
            return ShippingAddressRealmProxy.getFieldNames();
        } else if (clazz.equals(VoOrderDetails.class)) {
            return VoOrderDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(Schedule.class)) {
            return ScheduleRealmProxy.getFieldNames();
        } else if (clazz.equals(MyDktInfoData.class)) {
            return MyDktInfoDataRealmProxy.getFieldNames();
        } else if (clazz.equals(StoreEventDetail.class)) {
            return StoreEventDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(NationalEventDetail.class)) {
            return NationalEventDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return TiersCreateurPivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return ProfilPourcentageDTORealmProxy.getFieldNames();
        } else if (clazz.equals(TokenData.class)) {
            return TokenDataRealmProxy.getFieldNames();
        } else if (clazz.equals(NationalEvent.class)) {
            return NationalEventRealmProxy.getFieldNames();
        } else if (clazz.equals(Store.class)) {
            return StoreRealmProxy.getFieldNames();
        } else if (clazz.equals(SkuProduct.class)) {
            return SkuProductRealmProxy.getFieldNames();
        } else if (clazz.equals(HistoricProduct.class)) {
            return HistoricProductRealmProxy.getFieldNames();
        } else if (clazz.equals(MyDktData.class)) {
            return MyDktDataRealmProxy.getFieldNames();
        } else if (clazz.equals(PaymentMethod.class)) {
            return PaymentMethodRealmProxy.getFieldNames();
        } else if (clazz.equals(BillingAddress.class)) {
            return BillingAddressRealmProxy.getFieldNames();
        } else if (clazz.equals(OrderStatus.class)) {
            return OrderStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(Welcome.class)) {
            return WelcomeRealmProxy.getFieldNames();
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return InfoFidelitePivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return IdentitePersonnePivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return TiersHabituelPivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return AchatsPersonnePivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return AdressePivotDTORealmProxy.getFieldNames();
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return AchatPivotV2DTODetailRealmProxy.getFieldNames();
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return AdresseEtenduePivotDTORealmProxy.getFieldNames();
        } else {
            // For an unknown class this method throws instead of returning null or an empty list.
            // So a caller can tell an unsupported class apart from a proxy that simply lists no
            // fields.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Maps a model class to the table name its proxy reports, as a pure lookup with no
    // transaction. Each class routes to exactly one proxy, so two different model classes reach
    // two different getTableName methods. Whether their names differ is decided by those proxies.
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Worked example: getTableName(Store.class) fails the equals test for the 29 classes
        // listed before Store, matches on the 30th, and returns whatever
        // StoreRealmProxy.getTableName() returns.
        if (clazz.equals(OptinPivotDTO.class)) {
            return OptinPivotDTORealmProxy.getTableName();
        } else if (clazz.equals(OrderItem.class)) {
            return OrderItemRealmProxy.getTableName();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getTableName();
        } else if (clazz.equals(OrderDetails.class)) {
            return OrderDetailsRealmProxy.getTableName();
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return PapierAdminPivotDTORealmProxy.getTableName();
        } else if (clazz.equals(CartProduct.class)) {
            return CartProductRealmProxy.getTableName();
        } else if (clazz.equals(StoreEvent.class)) {
            return StoreEventRealmProxy.getTableName();
        } else if (clazz.equals(CategoryPicture.class)) {
            return CategoryPictureRealmProxy.getTableName();
        } else if (clazz.equals(Menu.class)) {
            return MenuRealmProxy.getTableName();
        } else if (clazz.equals(Config.class)) {
            return ConfigRealmProxy.getTableName();
        } else if (clazz.equals(ListProduct.class)) {
            return ListProductRealmProxy.getTableName();
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return EchequePivotDTORealmProxy.getTableName();
        } else if (clazz.equals(StoreService.class)) {
            return StoreServiceRealmProxy.getTableName();
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return AchatPivotV2DTORealmProxy.getTableName();
        } else if (clazz.equals(OrderListItem.class)) {
            return OrderListItemRealmProxy.getTableName();
        } else if (clazz.equals(StoreInfo.class)) {
            return StoreInfoRealmProxy.getTableName();
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return ContactPersonnePivotDTORealmProxy.getTableName();
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return ListPaymentMethodRealmProxy.getTableName();
        } else if (clazz.equals(PurchaseProduct.class)) {
            return PurchaseProductRealmProxy.getTableName();
        } else if (clazz.equals(ShippingAddress.class)) {
            return ShippingAddressRealmProxy.getTableName();
        } else if (clazz.equals(VoOrderDetails.class)) {
            return VoOrderDetailsRealmProxy.getTableName();
        } else if (clazz.equals(Schedule.class)) {
            return ScheduleRealmProxy.getTableName();
        } else if (clazz.equals(MyDktInfoData.class)) {
            return MyDktInfoDataRealmProxy.getTableName();
        } else if (clazz.equals(StoreEventDetail.class)) {
            return StoreEventDetailRealmProxy.getTableName();
        } else if (clazz.equals(NationalEventDetail.class)) {
            return NationalEventDetailRealmProxy.getTableName();
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return TiersCreateurPivotDTORealmProxy.getTableName();
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return ProfilPourcentageDTORealmProxy.getTableName();
        } else if (clazz.equals(TokenData.class)) {
            return TokenDataRealmProxy.getTableName();
        } else if (clazz.equals(NationalEvent.class)) {
            return NationalEventRealmProxy.getTableName();
        } else if (clazz.equals(Store.class)) {
            return StoreRealmProxy.getTableName();
        } else if (clazz.equals(SkuProduct.class)) {
            return SkuProductRealmProxy.getTableName();
        } else if (clazz.equals(HistoricProduct.class)) {
            return HistoricProductRealmProxy.getTableName();
        } else if (clazz.equals(MyDktData.class)) {
            return MyDktDataRealmProxy.getTableName();
        } else if (clazz.equals(PaymentMethod.class)) {
            return PaymentMethodRealmProxy.getTableName();
        } else if (clazz.equals(BillingAddress.class)) {
            return BillingAddressRealmProxy.getTableName();
        } else if (clazz.equals(OrderStatus.class)) {
            return OrderStatusRealmProxy.getTableName();
        } else if (clazz.equals(Welcome.class)) {
            return WelcomeRealmProxy.getTableName();
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return InfoFidelitePivotDTORealmProxy.getTableName();
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return IdentitePersonnePivotDTORealmProxy.getTableName();
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return TiersHabituelPivotDTORealmProxy.getTableName();
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return AchatsPersonnePivotDTORealmProxy.getTableName();
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return AdressePivotDTORealmProxy.getTableName();
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return AchatPivotV2DTODetailRealmProxy.getTableName();
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return AdresseEtenduePivotDTORealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // Creates a new proxy for the class by calling its constructor with the given ColumnInfo, then
    // narrows the result to E with clazz.cast. The ColumnInfo is the only state handed over, and
    // it is passed by reference, so the caller and the new proxy hold the same ColumnInfo
    // instance.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);

        if (clazz.equals(OptinPivotDTO.class)) {
            // clazz.cast checks at run time that the new proxy is an instance of clazz and throws
            // ClassCastException if it is not. The cast therefore succeeds only while
            // OptinPivotDTORealmProxy is a subtype of OptinPivotDTO. The object-based methods
            // below rely on the same relationship when they read getSuperclass().
            return clazz.cast(new OptinPivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(new OrderItemRealmProxy(columnInfo));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(new CategoryRealmProxy(columnInfo));
        } else if (clazz.equals(OrderDetails.class)) {
            return clazz.cast(new OrderDetailsRealmProxy(columnInfo));
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return clazz.cast(new PapierAdminPivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(new CartProductRealmProxy(columnInfo));
        } else if (clazz.equals(StoreEvent.class)) {
            return clazz.cast(new StoreEventRealmProxy(columnInfo));
        } else if (clazz.equals(CategoryPicture.class)) {
            return clazz.cast(new CategoryPictureRealmProxy(columnInfo));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(new MenuRealmProxy(columnInfo));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(new ConfigRealmProxy(columnInfo));
        } else if (clazz.equals(ListProduct.class)) {
            return clazz.cast(new ListProductRealmProxy(columnInfo));
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return clazz.cast(new EchequePivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(new StoreServiceRealmProxy(columnInfo));
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return clazz.cast(new AchatPivotV2DTORealmProxy(columnInfo));
        } else if (clazz.equals(OrderListItem.class)) {
            return clazz.cast(new OrderListItemRealmProxy(columnInfo));
        } else if (clazz.equals(StoreInfo.class)) {
            return clazz.cast(new StoreInfoRealmProxy(columnInfo));
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return clazz.cast(new ContactPersonnePivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return clazz.cast(new ListPaymentMethodRealmProxy(columnInfo));
        } else if (clazz.equals(PurchaseProduct.class)) {
            return clazz.cast(new PurchaseProductRealmProxy(columnInfo));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(new ShippingAddressRealmProxy(columnInfo));
        } else if (clazz.equals(VoOrderDetails.class)) {
            return clazz.cast(new VoOrderDetailsRealmProxy(columnInfo));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(new ScheduleRealmProxy(columnInfo));
        } else if (clazz.equals(MyDktInfoData.class)) {
            return clazz.cast(new MyDktInfoDataRealmProxy(columnInfo));
        } else if (clazz.equals(StoreEventDetail.class)) {
            return clazz.cast(new StoreEventDetailRealmProxy(columnInfo));
        } else if (clazz.equals(NationalEventDetail.class)) {
            return clazz.cast(new NationalEventDetailRealmProxy(columnInfo));
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return clazz.cast(new TiersCreateurPivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return clazz.cast(new ProfilPourcentageDTORealmProxy(columnInfo));
        } else if (clazz.equals(TokenData.class)) {
            return clazz.cast(new TokenDataRealmProxy(columnInfo));
        } else if (clazz.equals(NationalEvent.class)) {
            return clazz.cast(new NationalEventRealmProxy(columnInfo));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(new StoreRealmProxy(columnInfo));
        } else if (clazz.equals(SkuProduct.class)) {
            return clazz.cast(new SkuProductRealmProxy(columnInfo));
        } else if (clazz.equals(HistoricProduct.class)) {
            return clazz.cast(new HistoricProductRealmProxy(columnInfo));
        } else if (clazz.equals(MyDktData.class)) {
            return clazz.cast(new MyDktDataRealmProxy(columnInfo));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(new PaymentMethodRealmProxy(columnInfo));
        } else if (clazz.equals(BillingAddress.class)) {
            return clazz.cast(new BillingAddressRealmProxy(columnInfo));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(new OrderStatusRealmProxy(columnInfo));
        } else if (clazz.equals(Welcome.class)) {
            return clazz.cast(new WelcomeRealmProxy(columnInfo));
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return clazz.cast(new InfoFidelitePivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return clazz.cast(new IdentitePersonnePivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return clazz.cast(new TiersHabituelPivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return clazz.cast(new AchatsPersonnePivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return clazz.cast(new AdressePivotDTORealmProxy(columnInfo));
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return clazz.cast(new AchatPivotV2DTODetailRealmProxy(columnInfo));
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return clazz.cast(new AdresseEtenduePivotDTORealmProxy(columnInfo));
        } else {
            // A proxy is constructed only on a matched branch, so an unknown class leaves no
            // partly built object behind.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Returns the shared MODEL_CLASSES view itself, never a copy. Callers can iterate it or test
    // membership, but any attempt to change it throws UnsupportedOperationException. Its size is
    // 44, one for each add line in the static block.
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    // Forwards a model object, the update flag and the cache to the proxy's static copyOrUpdate,
    // and narrows the returned object with clazz.cast. The update flag is passed through
    // unchanged, so its effect is decided entirely by the proxy. The cache map is also passed as
    // received, which lets the proxies share one map across the objects handled in a single call.
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example: a StoreRealmProxy instance arrives as obj. It is a RealmObjectProxy, so
        // clazz becomes its superclass, Store. A Store built with new Store() is not a
        // RealmObjectProxy, so clazz is Store directly. Both reach the Store branch, which is why
        // the superclass step is needed.
        if (clazz.equals(OptinPivotDTO.class)) {
            // The cast (OptinPivotDTO) obj always succeeds. clazz is either obj's own class or its
            // direct superclass, and this branch runs only when that class is OptinPivotDTO, so
            // obj is an OptinPivotDTO in both cases.
            return clazz.cast(OptinPivotDTORealmProxy.copyOrUpdate(realm, (OptinPivotDTO) obj, update, cache));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(OrderItemRealmProxy.copyOrUpdate(realm, (OrderItem) obj, update, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (Category) obj, update, cache));
        } else if (clazz.equals(OrderDetails.class)) {
            return clazz.cast(OrderDetailsRealmProxy.copyOrUpdate(realm, (OrderDetails) obj, update, cache));
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return clazz.cast(PapierAdminPivotDTORealmProxy.copyOrUpdate(realm, (PapierAdminPivotDTO) obj, update, cache));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(CartProductRealmProxy.copyOrUpdate(realm, (CartProduct) obj, update, cache));
        } else if (clazz.equals(StoreEvent.class)) {
            return clazz.cast(StoreEventRealmProxy.copyOrUpdate(realm, (StoreEvent) obj, update, cache));
        } else if (clazz.equals(CategoryPicture.class)) {
            return clazz.cast(CategoryPictureRealmProxy.copyOrUpdate(realm, (CategoryPicture) obj, update, cache));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.copyOrUpdate(realm, (Menu) obj, update, cache));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(ConfigRealmProxy.copyOrUpdate(realm, (Config) obj, update, cache));
        } else if (clazz.equals(ListProduct.class)) {
            return clazz.cast(ListProductRealmProxy.copyOrUpdate(realm, (ListProduct) obj, update, cache));
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return clazz.cast(EchequePivotDTORealmProxy.copyOrUpdate(realm, (EchequePivotDTO) obj, update, cache));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.copyOrUpdate(realm, (StoreService) obj, update, cache));
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return clazz.cast(AchatPivotV2DTORealmProxy.copyOrUpdate(realm, (AchatPivotV2DTO) obj, update, cache));
        } else if (clazz.equals(OrderListItem.class)) {
            return clazz.cast(OrderListItemRealmProxy.copyOrUpdate(realm, (OrderListItem) obj, update, cache));
        } else if (clazz.equals(StoreInfo.class)) {
            return clazz.cast(StoreInfoRealmProxy.copyOrUpdate(realm, (StoreInfo) obj, update, cache));
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return clazz.cast(ContactPersonnePivotDTORealmProxy.copyOrUpdate(realm, (ContactPersonnePivotDTO) obj, update, cache));
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return clazz.cast(ListPaymentMethodRealmProxy.copyOrUpdate(realm, (ListPaymentMethod) obj, update, cache));
        } else if (clazz.equals(PurchaseProduct.class)) {
            return clazz.cast(PurchaseProductRealmProxy.copyOrUpdate(realm, (PurchaseProduct) obj, update, cache));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(ShippingAddressRealmProxy.copyOrUpdate(realm, (ShippingAddress) obj, update, cache));
        } else if (clazz.equals(VoOrderDetails.class)) {
            return clazz.cast(VoOrderDetailsRealmProxy.copyOrUpdate(realm, (VoOrderDetails) obj, update, cache));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(ScheduleRealmProxy.copyOrUpdate(realm, (Schedule) obj, update, cache));
        } else if (clazz.equals(MyDktInfoData.class)) {
            return clazz.cast(MyDktInfoDataRealmProxy.copyOrUpdate(realm, (MyDktInfoData) obj, update, cache));
        } else if (clazz.equals(StoreEventDetail.class)) {
            return clazz.cast(StoreEventDetailRealmProxy.copyOrUpdate(realm, (StoreEventDetail) obj, update, cache));
        } else if (clazz.equals(NationalEventDetail.class)) {
            return clazz.cast(NationalEventDetailRealmProxy.copyOrUpdate(realm, (NationalEventDetail) obj, update, cache));
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return clazz.cast(TiersCreateurPivotDTORealmProxy.copyOrUpdate(realm, (TiersCreateurPivotDTO) obj, update, cache));
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return clazz.cast(ProfilPourcentageDTORealmProxy.copyOrUpdate(realm, (ProfilPourcentageDTO) obj, update, cache));
        } else if (clazz.equals(TokenData.class)) {
            return clazz.cast(TokenDataRealmProxy.copyOrUpdate(realm, (TokenData) obj, update, cache));
        } else if (clazz.equals(NationalEvent.class)) {
            return clazz.cast(NationalEventRealmProxy.copyOrUpdate(realm, (NationalEvent) obj, update, cache));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(StoreRealmProxy.copyOrUpdate(realm, (Store) obj, update, cache));
        } else if (clazz.equals(SkuProduct.class)) {
            return clazz.cast(SkuProductRealmProxy.copyOrUpdate(realm, (SkuProduct) obj, update, cache));
        } else if (clazz.equals(HistoricProduct.class)) {
            return clazz.cast(HistoricProductRealmProxy.copyOrUpdate(realm, (HistoricProduct) obj, update, cache));
        } else if (clazz.equals(MyDktData.class)) {
            return clazz.cast(MyDktDataRealmProxy.copyOrUpdate(realm, (MyDktData) obj, update, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.copyOrUpdate(realm, (PaymentMethod) obj, update, cache));
        } else if (clazz.equals(BillingAddress.class)) {
            return clazz.cast(BillingAddressRealmProxy.copyOrUpdate(realm, (BillingAddress) obj, update, cache));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(OrderStatusRealmProxy.copyOrUpdate(realm, (OrderStatus) obj, update, cache));
        } else if (clazz.equals(Welcome.class)) {
            return clazz.cast(WelcomeRealmProxy.copyOrUpdate(realm, (Welcome) obj, update, cache));
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return clazz.cast(InfoFidelitePivotDTORealmProxy.copyOrUpdate(realm, (InfoFidelitePivotDTO) obj, update, cache));
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return clazz.cast(IdentitePersonnePivotDTORealmProxy.copyOrUpdate(realm, (IdentitePersonnePivotDTO) obj, update, cache));
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return clazz.cast(TiersHabituelPivotDTORealmProxy.copyOrUpdate(realm, (TiersHabituelPivotDTO) obj, update, cache));
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return clazz.cast(AchatsPersonnePivotDTORealmProxy.copyOrUpdate(realm, (AchatsPersonnePivotDTO) obj, update, cache));
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return clazz.cast(AdressePivotDTORealmProxy.copyOrUpdate(realm, (AdressePivotDTO) obj, update, cache));
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return clazz.cast(AchatPivotV2DTODetailRealmProxy.copyOrUpdate(realm, (AchatPivotV2DTODetail) obj, update, cache));
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return clazz.cast(AdresseEtenduePivotDTORealmProxy.copyOrUpdate(realm, (AdresseEtenduePivotDTO) obj, update, cache));
        } else {
            // A subclass of a model that is not a RealmObjectProxy keeps its own class, which
            // equals none of the branches. It lands here rather than being treated as its parent
            // model.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes one object through the proxy's static insert and records it in the caller's cache, a
    // map from model object to Long. Nothing is returned, so unlike copyOrUpdate the caller gets
    // no object back. The class is derived from the object as in copyOrUpdate, and checkClass is
    // not called.
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A null object never reaches this chain. The instanceof test above is false for null, so
        // object.getClass() runs and throws NullPointerException before any branch.
        if (clazz.equals(OptinPivotDTO.class)) {
            OptinPivotDTORealmProxy.insert(realm, (OptinPivotDTO) object, cache);
        } else if (clazz.equals(OrderItem.class)) {
            OrderItemRealmProxy.insert(realm, (OrderItem) object, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(OrderDetails.class)) {
            OrderDetailsRealmProxy.insert(realm, (OrderDetails) object, cache);
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            PapierAdminPivotDTORealmProxy.insert(realm, (PapierAdminPivotDTO) object, cache);
        } else if (clazz.equals(CartProduct.class)) {
            CartProductRealmProxy.insert(realm, (CartProduct) object, cache);
        } else if (clazz.equals(StoreEvent.class)) {
            StoreEventRealmProxy.insert(realm, (StoreEvent) object, cache);
        } else if (clazz.equals(CategoryPicture.class)) {
            CategoryPictureRealmProxy.insert(realm, (CategoryPicture) object, cache);
        } else if (clazz.equals(Menu.class)) {
            MenuRealmProxy.insert(realm, (Menu) object, cache);
        } else if (clazz.equals(Config.class)) {
            ConfigRealmProxy.insert(realm, (Config) object, cache);
        } else if (clazz.equals(ListProduct.class)) {
            ListProductRealmProxy.insert(realm, (ListProduct) object, cache);
        } else if (clazz.equals(EchequePivotDTO.class)) {
            EchequePivotDTORealmProxy.insert(realm, (EchequePivotDTO) object, cache);
        } else if (clazz.equals(StoreService.class)) {
            StoreServiceRealmProxy.insert(realm, (StoreService) object, cache);
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            AchatPivotV2DTORealmProxy.insert(realm, (AchatPivotV2DTO) object, cache);
        } else if (clazz.equals(OrderListItem.class)) {
            OrderListItemRealmProxy.insert(realm, (OrderListItem) object, cache);
        } else if (clazz.equals(StoreInfo.class)) {
            StoreInfoRealmProxy.insert(realm, (StoreInfo) object, cache);
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            ContactPersonnePivotDTORealmProxy.insert(realm, (ContactPersonnePivotDTO) object, cache);
        } else if (clazz.equals(ListPaymentMethod.class)) {
            ListPaymentMethodRealmProxy.insert(realm, (ListPaymentMethod) object, cache);
        } else if (clazz.equals(PurchaseProduct.class)) {
            PurchaseProductRealmProxy.insert(realm, (PurchaseProduct) object, cache);
        } else if (clazz.equals(ShippingAddress.class)) {
            ShippingAddressRealmProxy.insert(realm, (ShippingAddress) object, cache);
        } else if (clazz.equals(VoOrderDetails.class)) {
            VoOrderDetailsRealmProxy.insert(realm, (VoOrderDetails) object, cache);
        } else if (clazz.equals(Schedule.class)) {
            ScheduleRealmProxy.insert(realm, (Schedule) object, cache);
        } else if (clazz.equals(MyDktInfoData.class)) {
            MyDktInfoDataRealmProxy.insert(realm, (MyDktInfoData) object, cache);
        } else if (clazz.equals(StoreEventDetail.class)) {
            StoreEventDetailRealmProxy.insert(realm, (StoreEventDetail) object, cache);
        } else if (clazz.equals(NationalEventDetail.class)) {
            NationalEventDetailRealmProxy.insert(realm, (NationalEventDetail) object, cache);
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            TiersCreateurPivotDTORealmProxy.insert(realm, (TiersCreateurPivotDTO) object, cache);
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            ProfilPourcentageDTORealmProxy.insert(realm, (ProfilPourcentageDTO) object, cache);
        } else if (clazz.equals(TokenData.class)) {
            TokenDataRealmProxy.insert(realm, (TokenData) object, cache);
        } else if (clazz.equals(NationalEvent.class)) {
            NationalEventRealmProxy.insert(realm, (NationalEvent) object, cache);
        } else if (clazz.equals(Store.class)) {
            StoreRealmProxy.insert(realm, (Store) object, cache);
        } else if (clazz.equals(SkuProduct.class)) {
            SkuProductRealmProxy.insert(realm, (SkuProduct) object, cache);
        } else if (clazz.equals(HistoricProduct.class)) {
            HistoricProductRealmProxy.insert(realm, (HistoricProduct) object, cache);
        } else if (clazz.equals(MyDktData.class)) {
            MyDktDataRealmProxy.insert(realm, (MyDktData) object, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (clazz.equals(BillingAddress.class)) {
            BillingAddressRealmProxy.insert(realm, (BillingAddress) object, cache);
        } else if (clazz.equals(OrderStatus.class)) {
            OrderStatusRealmProxy.insert(realm, (OrderStatus) object, cache);
        } else if (clazz.equals(Welcome.class)) {
            WelcomeRealmProxy.insert(realm, (Welcome) object, cache);
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            InfoFidelitePivotDTORealmProxy.insert(realm, (InfoFidelitePivotDTO) object, cache);
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            IdentitePersonnePivotDTORealmProxy.insert(realm, (IdentitePersonnePivotDTO) object, cache);
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            TiersHabituelPivotDTORealmProxy.insert(realm, (TiersHabituelPivotDTO) object, cache);
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            AchatsPersonnePivotDTORealmProxy.insert(realm, (AchatsPersonnePivotDTO) object, cache);
        } else if (clazz.equals(AdressePivotDTO.class)) {
            AdressePivotDTORealmProxy.insert(realm, (AdressePivotDTO) object, cache);
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            AchatPivotV2DTODetailRealmProxy.insert(realm, (AchatPivotV2DTODetail) object, cache);
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            AdresseEtenduePivotDTORealmProxy.insert(realm, (AdresseEtenduePivotDTO) object, cache);
        } else {
            // Reached for an object whose class, after the superclass step, is none of the 44.
            // This method has written nothing when the throw happens.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Inserts a whole collection by choosing the proxy once, from the first element, and then
    // letting that proxy consume the rest of the same iterator. This method does not look at the
    // class of the second or later elements, so they all go to the first element's proxy. One
    // cache is created here and shared by both proxy calls.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. The first next() call below consumes element
        // one. The same iterator, now positioned at element two, is what the proxy's iterator
        // overload receives.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so that it stays null for an empty collection; it is only read
        // inside the if.
        RealmModel object = null;
        // IdentityHashMap compares keys with == rather than equals. Two distinct objects that
        // equals calls equal are tracked separately, and one object reached twice is recognised as
        // the same. objects.size(), for example 3 for a three-element list, is only a sizing hint,
        // and the map still grows if more entries are added.
        Map<RealmModel, Long> cache = new IdentityHashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no branch runs, no exception is thrown, and the
        // method returns, discarding the new cache.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only this first object's class picks the proxy for the whole batch. Example: for a
            // list of three Store objects, element one goes to StoreRealmProxy.insert(realm,
            // Store, cache) in this chain. Elements two and three then go to
            // StoreRealmProxy.insert(realm, iterator, cache) in the second chain.
            if (clazz.equals(OptinPivotDTO.class)) {
                OptinPivotDTORealmProxy.insert(realm, (OptinPivotDTO) object, cache);
            } else if (clazz.equals(OrderItem.class)) {
                OrderItemRealmProxy.insert(realm, (OrderItem) object, cache);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(OrderDetails.class)) {
                OrderDetailsRealmProxy.insert(realm, (OrderDetails) object, cache);
            } else if (clazz.equals(PapierAdminPivotDTO.class)) {
                PapierAdminPivotDTORealmProxy.insert(realm, (PapierAdminPivotDTO) object, cache);
            } else if (clazz.equals(CartProduct.class)) {
                CartProductRealmProxy.insert(realm, (CartProduct) object, cache);
            } else if (clazz.equals(StoreEvent.class)) {
                StoreEventRealmProxy.insert(realm, (StoreEvent) object, cache);
            } else if (clazz.equals(CategoryPicture.class)) {
                CategoryPictureRealmProxy.insert(realm, (CategoryPicture) object, cache);
            } else if (clazz.equals(Menu.class)) {
                MenuRealmProxy.insert(realm, (Menu) object, cache);
            } else if (clazz.equals(Config.class)) {
                ConfigRealmProxy.insert(realm, (Config) object, cache);
            } else if (clazz.equals(ListProduct.class)) {
                ListProductRealmProxy.insert(realm, (ListProduct) object, cache);
            } else if (clazz.equals(EchequePivotDTO.class)) {
                EchequePivotDTORealmProxy.insert(realm, (EchequePivotDTO) object, cache);
            } else if (clazz.equals(StoreService.class)) {
                StoreServiceRealmProxy.insert(realm, (StoreService) object, cache);
            } else if (clazz.equals(AchatPivotV2DTO.class)) {
                AchatPivotV2DTORealmProxy.insert(realm, (AchatPivotV2DTO) object, cache);
            } else if (clazz.equals(OrderListItem.class)) {
                OrderListItemRealmProxy.insert(realm, (OrderListItem) object, cache);
            } else if (clazz.equals(StoreInfo.class)) {
                StoreInfoRealmProxy.insert(realm, (StoreInfo) object, cache);
            } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
                ContactPersonnePivotDTORealmProxy.insert(realm, (ContactPersonnePivotDTO) object, cache);
            } else if (clazz.equals(ListPaymentMethod.class)) {
                ListPaymentMethodRealmProxy.insert(realm, (ListPaymentMethod) object, cache);
            } else if (clazz.equals(PurchaseProduct.class)) {
                PurchaseProductRealmProxy.insert(realm, (PurchaseProduct) object, cache);
            } else if (clazz.equals(ShippingAddress.class)) {
                ShippingAddressRealmProxy.insert(realm, (ShippingAddress) object, cache);
            } else if (clazz.equals(VoOrderDetails.class)) {
                VoOrderDetailsRealmProxy.insert(realm, (VoOrderDetails) object, cache);
            } else if (clazz.equals(Schedule.class)) {
                ScheduleRealmProxy.insert(realm, (Schedule) object, cache);
            } else if (clazz.equals(MyDktInfoData.class)) {
                MyDktInfoDataRealmProxy.insert(realm, (MyDktInfoData) object, cache);
            } else if (clazz.equals(StoreEventDetail.class)) {
                StoreEventDetailRealmProxy.insert(realm, (StoreEventDetail) object, cache);
            } else if (clazz.equals(NationalEventDetail.class)) {
                NationalEventDetailRealmProxy.insert(realm, (NationalEventDetail) object, cache);
            } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
                TiersCreateurPivotDTORealmProxy.insert(realm, (TiersCreateurPivotDTO) object, cache);
            } else if (clazz.equals(ProfilPourcentageDTO.class)) {
                ProfilPourcentageDTORealmProxy.insert(realm, (ProfilPourcentageDTO) object, cache);
            } else if (clazz.equals(TokenData.class)) {
                TokenDataRealmProxy.insert(realm, (TokenData) object, cache);
            } else if (clazz.equals(NationalEvent.class)) {
                NationalEventRealmProxy.insert(realm, (NationalEvent) object, cache);
            } else if (clazz.equals(Store.class)) {
                // In the three-Store example, this is where element one is written, using the
                // cache that was created empty above.
                StoreRealmProxy.insert(realm, (Store) object, cache);
            } else if (clazz.equals(SkuProduct.class)) {
                SkuProductRealmProxy.insert(realm, (SkuProduct) object, cache);
            } else if (clazz.equals(HistoricProduct.class)) {
                HistoricProductRealmProxy.insert(realm, (HistoricProduct) object, cache);
            } else if (clazz.equals(MyDktData.class)) {
                MyDktDataRealmProxy.insert(realm, (MyDktData) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(BillingAddress.class)) {
                BillingAddressRealmProxy.insert(realm, (BillingAddress) object, cache);
            } else if (clazz.equals(OrderStatus.class)) {
                OrderStatusRealmProxy.insert(realm, (OrderStatus) object, cache);
            } else if (clazz.equals(Welcome.class)) {
                WelcomeRealmProxy.insert(realm, (Welcome) object, cache);
            } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
                InfoFidelitePivotDTORealmProxy.insert(realm, (InfoFidelitePivotDTO) object, cache);
            } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
                IdentitePersonnePivotDTORealmProxy.insert(realm, (IdentitePersonnePivotDTO) object, cache);
            } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
                TiersHabituelPivotDTORealmProxy.insert(realm, (TiersHabituelPivotDTO) object, cache);
            } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
                AchatsPersonnePivotDTORealmProxy.insert(realm, (AchatsPersonnePivotDTO) object, cache);
            } else if (clazz.equals(AdressePivotDTO.class)) {
                AdressePivotDTORealmProxy.insert(realm, (AdressePivotDTO) object, cache);
            } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
                AchatPivotV2DTODetailRealmProxy.insert(realm, (AchatPivotV2DTODetail) object, cache);
            } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
                AdresseEtenduePivotDTORealmProxy.insert(realm, (AdresseEtenduePivotDTO) object, cache);
            } else {
                // If the first element's class is unknown, the method throws before the iterator
                // is advanced again, so later elements are never examined.
                throw getMissingProxyClassException(clazz);
            }
            // This guard makes a one-element collection end after the single insert. The iterator
            // overload is reached only when at least one element remains, such as two of the three
            // in the Store example.
            if (iterator.hasNext()) {
                // The second chain repeats the same equals tests on the same clazz instead of
                // reusing the first result. So each branch here must name the same proxy as its
                // twin above; otherwise the first element and the rest would go to different
                // proxies.
                if (clazz.equals(OptinPivotDTO.class)) {
                    OptinPivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderItem.class)) {
                    OrderItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDetails.class)) {
                    OrderDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PapierAdminPivotDTO.class)) {
                    PapierAdminPivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartProduct.class)) {
                    CartProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreEvent.class)) {
                    StoreEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryPicture.class)) {
                    CategoryPictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Menu.class)) {
                    MenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Config.class)) {
                    ConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListProduct.class)) {
                    ListProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EchequePivotDTO.class)) {
                    EchequePivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreService.class)) {
                    StoreServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AchatPivotV2DTO.class)) {
                    AchatPivotV2DTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderListItem.class)) {
                    OrderListItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreInfo.class)) {
                    StoreInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
                    ContactPersonnePivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListPaymentMethod.class)) {
                    ListPaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchaseProduct.class)) {
                    PurchaseProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShippingAddress.class)) {
                    ShippingAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoOrderDetails.class)) {
                    VoOrderDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    ScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyDktInfoData.class)) {
                    MyDktInfoDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreEventDetail.class)) {
                    StoreEventDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NationalEventDetail.class)) {
                    NationalEventDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
                    TiersCreateurPivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfilPourcentageDTO.class)) {
                    ProfilPourcentageDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TokenData.class)) {
                    TokenDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NationalEvent.class)) {
                    NationalEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    // Elements two and three of the Store example arrive here inside the iterator.
                    // The cache already holds whatever element one's insert put into it.
                    StoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SkuProduct.class)) {
                    SkuProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoricProduct.class)) {
                    HistoricProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyDktData.class)) {
                    MyDktDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingAddress.class)) {
                    BillingAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderStatus.class)) {
                    OrderStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Welcome.class)) {
                    WelcomeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
                    InfoFidelitePivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
                    IdentitePersonnePivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
                    TiersHabituelPivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
                    AchatsPersonnePivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdressePivotDTO.class)) {
                    AdressePivotDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
                    AchatPivotV2DTODetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
                    AdresseEtenduePivotDTORealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Uses the same class derivation and routing as the single-object insert, but calls each
    // proxy's insertOrUpdate instead of insert. The cache has the same form, a map from model
    // object to Long supplied by the caller. Nothing is returned and checkClass is not called.
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A caller passing a TokenDataRealmProxy instance and one passing a plain TokenData both
        // reach TokenDataRealmProxy.insertOrUpdate at the 28th test, because the class derivation
        // above maps both to TokenData.
        if (clazz.equals(OptinPivotDTO.class)) {
            OptinPivotDTORealmProxy.insertOrUpdate(realm, (OptinPivotDTO) obj, cache);
        } else if (clazz.equals(OrderItem.class)) {
            OrderItemRealmProxy.insertOrUpdate(realm, (OrderItem) obj, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(OrderDetails.class)) {
            OrderDetailsRealmProxy.insertOrUpdate(realm, (OrderDetails) obj, cache);
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            PapierAdminPivotDTORealmProxy.insertOrUpdate(realm, (PapierAdminPivotDTO) obj, cache);
        } else if (clazz.equals(CartProduct.class)) {
            CartProductRealmProxy.insertOrUpdate(realm, (CartProduct) obj, cache);
        } else if (clazz.equals(StoreEvent.class)) {
            StoreEventRealmProxy.insertOrUpdate(realm, (StoreEvent) obj, cache);
        } else if (clazz.equals(CategoryPicture.class)) {
            CategoryPictureRealmProxy.insertOrUpdate(realm, (CategoryPicture) obj, cache);
        } else if (clazz.equals(Menu.class)) {
            MenuRealmProxy.insertOrUpdate(realm, (Menu) obj, cache);
        } else if (clazz.equals(Config.class)) {
            ConfigRealmProxy.insertOrUpdate(realm, (Config) obj, cache);
        } else if (clazz.equals(ListProduct.class)) {
            ListProductRealmProxy.insertOrUpdate(realm, (ListProduct) obj, cache);
        } else if (clazz.equals(EchequePivotDTO.class)) {
            EchequePivotDTORealmProxy.insertOrUpdate(realm, (EchequePivotDTO) obj, cache);
        } else if (clazz.equals(StoreService.class)) {
            StoreServiceRealmProxy.insertOrUpdate(realm, (StoreService) obj, cache);
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            AchatPivotV2DTORealmProxy.insertOrUpdate(realm, (AchatPivotV2DTO) obj, cache);
        } else if (clazz.equals(OrderListItem.class)) {
            OrderListItemRealmProxy.insertOrUpdate(realm, (OrderListItem) obj, cache);
        } else if (clazz.equals(StoreInfo.class)) {
            StoreInfoRealmProxy.insertOrUpdate(realm, (StoreInfo) obj, cache);
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            ContactPersonnePivotDTORealmProxy.insertOrUpdate(realm, (ContactPersonnePivotDTO) obj, cache);
        } else if (clazz.equals(ListPaymentMethod.class)) {
            ListPaymentMethodRealmProxy.insertOrUpdate(realm, (ListPaymentMethod) obj, cache);
        } else if (clazz.equals(PurchaseProduct.class)) {
            PurchaseProductRealmProxy.insertOrUpdate(realm, (PurchaseProduct) obj, cache);
        } else if (clazz.equals(ShippingAddress.class)) {
            ShippingAddressRealmProxy.insertOrUpdate(realm, (ShippingAddress) obj, cache);
        } else if (clazz.equals(VoOrderDetails.class)) {
            VoOrderDetailsRealmProxy.insertOrUpdate(realm, (VoOrderDetails) obj, cache);
        } else if (clazz.equals(Schedule.class)) {
            ScheduleRealmProxy.insertOrUpdate(realm, (Schedule) obj, cache);
        } else if (clazz.equals(MyDktInfoData.class)) {
            MyDktInfoDataRealmProxy.insertOrUpdate(realm, (MyDktInfoData) obj, cache);
        } else if (clazz.equals(StoreEventDetail.class)) {
            StoreEventDetailRealmProxy.insertOrUpdate(realm, (StoreEventDetail) obj, cache);
        } else if (clazz.equals(NationalEventDetail.class)) {
            NationalEventDetailRealmProxy.insertOrUpdate(realm, (NationalEventDetail) obj, cache);
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            TiersCreateurPivotDTORealmProxy.insertOrUpdate(realm, (TiersCreateurPivotDTO) obj, cache);
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            ProfilPourcentageDTORealmProxy.insertOrUpdate(realm, (ProfilPourcentageDTO) obj, cache);
        } else if (clazz.equals(TokenData.class)) {
            TokenDataRealmProxy.insertOrUpdate(realm, (TokenData) obj, cache);
        } else if (clazz.equals(NationalEvent.class)) {
            NationalEventRealmProxy.insertOrUpdate(realm, (NationalEvent) obj, cache);
        } else if (clazz.equals(Store.class)) {
            StoreRealmProxy.insertOrUpdate(realm, (Store) obj, cache);
        } else if (clazz.equals(SkuProduct.class)) {
            SkuProductRealmProxy.insertOrUpdate(realm, (SkuProduct) obj, cache);
        } else if (clazz.equals(HistoricProduct.class)) {
            HistoricProductRealmProxy.insertOrUpdate(realm, (HistoricProduct) obj, cache);
        } else if (clazz.equals(MyDktData.class)) {
            MyDktDataRealmProxy.insertOrUpdate(realm, (MyDktData) obj, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) obj, cache);
        } else if (clazz.equals(BillingAddress.class)) {
            BillingAddressRealmProxy.insertOrUpdate(realm, (BillingAddress) obj, cache);
        } else if (clazz.equals(OrderStatus.class)) {
            OrderStatusRealmProxy.insertOrUpdate(realm, (OrderStatus) obj, cache);
        } else if (clazz.equals(Welcome.class)) {
            WelcomeRealmProxy.insertOrUpdate(realm, (Welcome) obj, cache);
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            InfoFidelitePivotDTORealmProxy.insertOrUpdate(realm, (InfoFidelitePivotDTO) obj, cache);
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            IdentitePersonnePivotDTORealmProxy.insertOrUpdate(realm, (IdentitePersonnePivotDTO) obj, cache);
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            TiersHabituelPivotDTORealmProxy.insertOrUpdate(realm, (TiersHabituelPivotDTO) obj, cache);
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            AchatsPersonnePivotDTORealmProxy.insertOrUpdate(realm, (AchatsPersonnePivotDTO) obj, cache);
        } else if (clazz.equals(AdressePivotDTO.class)) {
            AdressePivotDTORealmProxy.insertOrUpdate(realm, (AdressePivotDTO) obj, cache);
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            AchatPivotV2DTODetailRealmProxy.insertOrUpdate(realm, (AchatPivotV2DTODetail) obj, cache);
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            AdresseEtenduePivotDTORealmProxy.insertOrUpdate(realm, (AdresseEtenduePivotDTO) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // Bulk counterpart of insertOrUpdate, built the same way as the bulk insert. The first element
    // is routed on its own, the remainder goes as one iterator to the same proxy's iterator
    // overload, and one identity cache serves the whole call. If routing changed in one bulk
    // method and not the other, insert and insertOrUpdate would dispatch the same collection
    // differently.
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The proxy's iterator overload continues from wherever this iterator stands. So next()
        // must be called exactly once before that handoff, or element one would be written twice
        // or skipped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache lives only for this call. Objects met while handling element one and the rest
        // share it, but nothing carries over to a later insertOrUpdate call.
        Map<RealmModel, Long> cache = new IdentityHashMap<RealmModel, Long>(objects.size());
        // Empty input returns without error and without touching the realm, the same as the bulk
        // insert.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with the list [Menu, Config]: the first element sets clazz to Menu, so the
            // Menu object goes through MenuRealmProxy.insertOrUpdate here. The Config object is
            // handed, inside the iterator, to MenuRealmProxy's iterator overload rather than to
            // ConfigRealmProxy; what happens to it then is up to that overload.
            if (clazz.equals(OptinPivotDTO.class)) {
                OptinPivotDTORealmProxy.insertOrUpdate(realm, (OptinPivotDTO) object, cache);
            } else if (clazz.equals(OrderItem.class)) {
                OrderItemRealmProxy.insertOrUpdate(realm, (OrderItem) object, cache);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(OrderDetails.class)) {
                OrderDetailsRealmProxy.insertOrUpdate(realm, (OrderDetails) object, cache);
            } else if (clazz.equals(PapierAdminPivotDTO.class)) {
                PapierAdminPivotDTORealmProxy.insertOrUpdate(realm, (PapierAdminPivotDTO) object, cache);
            } else if (clazz.equals(CartProduct.class)) {
                CartProductRealmProxy.insertOrUpdate(realm, (CartProduct) object, cache);
            } else if (clazz.equals(StoreEvent.class)) {
                StoreEventRealmProxy.insertOrUpdate(realm, (StoreEvent) object, cache);
            } else if (clazz.equals(CategoryPicture.class)) {
                CategoryPictureRealmProxy.insertOrUpdate(realm, (CategoryPicture) object, cache);
            } else if (clazz.equals(Menu.class)) {
                MenuRealmProxy.insertOrUpdate(realm, (Menu) object, cache);
            } else if (clazz.equals(Config.class)) {
                ConfigRealmProxy.insertOrUpdate(realm, (Config) object, cache);
            } else if (clazz.equals(ListProduct.class)) {
                ListProductRealmProxy.insertOrUpdate(realm, (ListProduct) object, cache);
            } else if (clazz.equals(EchequePivotDTO.class)) {
                EchequePivotDTORealmProxy.insertOrUpdate(realm, (EchequePivotDTO) object, cache);
            } else if (clazz.equals(StoreService.class)) {
                StoreServiceRealmProxy.insertOrUpdate(realm, (StoreService) object, cache);
            } else if (clazz.equals(AchatPivotV2DTO.class)) {
                AchatPivotV2DTORealmProxy.insertOrUpdate(realm, (AchatPivotV2DTO) object, cache);
            } else if (clazz.equals(OrderListItem.class)) {
                OrderListItemRealmProxy.insertOrUpdate(realm, (OrderListItem) object, cache);
            } else if (clazz.equals(StoreInfo.class)) {
                StoreInfoRealmProxy.insertOrUpdate(realm, (StoreInfo) object, cache);
            } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
                ContactPersonnePivotDTORealmProxy.insertOrUpdate(realm, (ContactPersonnePivotDTO) object, cache);
            } else if (clazz.equals(ListPaymentMethod.class)) {
                ListPaymentMethodRealmProxy.insertOrUpdate(realm, (ListPaymentMethod) object, cache);
            } else if (clazz.equals(PurchaseProduct.class)) {
                PurchaseProductRealmProxy.insertOrUpdate(realm, (PurchaseProduct) object, cache);
            } else if (clazz.equals(ShippingAddress.class)) {
                ShippingAddressRealmProxy.insertOrUpdate(realm, (ShippingAddress) object, cache);
            } else if (clazz.equals(VoOrderDetails.class)) {
                VoOrderDetailsRealmProxy.insertOrUpdate(realm, (VoOrderDetails) object, cache);
            } else if (clazz.equals(Schedule.class)) {
                ScheduleRealmProxy.insertOrUpdate(realm, (Schedule) object, cache);
            } else if (clazz.equals(MyDktInfoData.class)) {
                MyDktInfoDataRealmProxy.insertOrUpdate(realm, (MyDktInfoData) object, cache);
            } else if (clazz.equals(StoreEventDetail.class)) {
                StoreEventDetailRealmProxy.insertOrUpdate(realm, (StoreEventDetail) object, cache);
            } else if (clazz.equals(NationalEventDetail.class)) {
                NationalEventDetailRealmProxy.insertOrUpdate(realm, (NationalEventDetail) object, cache);
            } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
                TiersCreateurPivotDTORealmProxy.insertOrUpdate(realm, (TiersCreateurPivotDTO) object, cache);
            } else if (clazz.equals(ProfilPourcentageDTO.class)) {
                ProfilPourcentageDTORealmProxy.insertOrUpdate(realm, (ProfilPourcentageDTO) object, cache);
            } else if (clazz.equals(TokenData.class)) {
                TokenDataRealmProxy.insertOrUpdate(realm, (TokenData) object, cache);
            } else if (clazz.equals(NationalEvent.class)) {
                NationalEventRealmProxy.insertOrUpdate(realm, (NationalEvent) object, cache);
            } else if (clazz.equals(Store.class)) {
                StoreRealmProxy.insertOrUpdate(realm, (Store) object, cache);
            } else if (clazz.equals(SkuProduct.class)) {
                SkuProductRealmProxy.insertOrUpdate(realm, (SkuProduct) object, cache);
            } else if (clazz.equals(HistoricProduct.class)) {
                HistoricProductRealmProxy.insertOrUpdate(realm, (HistoricProduct) object, cache);
            } else if (clazz.equals(MyDktData.class)) {
                MyDktDataRealmProxy.insertOrUpdate(realm, (MyDktData) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(BillingAddress.class)) {
                BillingAddressRealmProxy.insertOrUpdate(realm, (BillingAddress) object, cache);
            } else if (clazz.equals(OrderStatus.class)) {
                OrderStatusRealmProxy.insertOrUpdate(realm, (OrderStatus) object, cache);
            } else if (clazz.equals(Welcome.class)) {
                WelcomeRealmProxy.insertOrUpdate(realm, (Welcome) object, cache);
            } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
                InfoFidelitePivotDTORealmProxy.insertOrUpdate(realm, (InfoFidelitePivotDTO) object, cache);
            } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
                IdentitePersonnePivotDTORealmProxy.insertOrUpdate(realm, (IdentitePersonnePivotDTO) object, cache);
            } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
                TiersHabituelPivotDTORealmProxy.insertOrUpdate(realm, (TiersHabituelPivotDTO) object, cache);
            } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
                AchatsPersonnePivotDTORealmProxy.insertOrUpdate(realm, (AchatsPersonnePivotDTO) object, cache);
            } else if (clazz.equals(AdressePivotDTO.class)) {
                AdressePivotDTORealmProxy.insertOrUpdate(realm, (AdressePivotDTO) object, cache);
            } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
                AchatPivotV2DTODetailRealmProxy.insertOrUpdate(realm, (AchatPivotV2DTODetail) object, cache);
            } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
                AdresseEtenduePivotDTORealmProxy.insertOrUpdate(realm, (AdresseEtenduePivotDTO) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for one-element input. Otherwise the rest of the iterator goes to the proxy
            // chosen by element one.
            if (iterator.hasNext()) {
                // Branch order mirrors the single-object chain above, so each class matches at the
                // same position in both chains, for example OptinPivotDTO at the first test.
                if (clazz.equals(OptinPivotDTO.class)) {
                    OptinPivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderItem.class)) {
                    OrderItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderDetails.class)) {
                    OrderDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PapierAdminPivotDTO.class)) {
                    PapierAdminPivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartProduct.class)) {
                    CartProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreEvent.class)) {
                    StoreEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryPicture.class)) {
                    CategoryPictureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Menu.class)) {
                    MenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Config.class)) {
                    ConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListProduct.class)) {
                    ListProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EchequePivotDTO.class)) {
                    EchequePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreService.class)) {
                    StoreServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AchatPivotV2DTO.class)) {
                    AchatPivotV2DTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderListItem.class)) {
                    OrderListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreInfo.class)) {
                    StoreInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
                    ContactPersonnePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListPaymentMethod.class)) {
                    ListPaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchaseProduct.class)) {
                    PurchaseProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShippingAddress.class)) {
                    ShippingAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoOrderDetails.class)) {
                    VoOrderDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    ScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyDktInfoData.class)) {
                    MyDktInfoDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreEventDetail.class)) {
                    StoreEventDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NationalEventDetail.class)) {
                    NationalEventDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
                    TiersCreateurPivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfilPourcentageDTO.class)) {
                    ProfilPourcentageDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TokenData.class)) {
                    TokenDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NationalEvent.class)) {
                    NationalEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SkuProduct.class)) {
                    SkuProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoricProduct.class)) {
                    HistoricProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyDktData.class)) {
                    MyDktDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillingAddress.class)) {
                    BillingAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderStatus.class)) {
                    OrderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Welcome.class)) {
                    WelcomeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
                    InfoFidelitePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
                    IdentitePersonnePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
                    TiersHabituelPivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
                    AchatsPersonnePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdressePivotDTO.class)) {
                    AdressePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
                    AchatPivotV2DTODetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
                    AdresseEtenduePivotDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Builds or updates an object of the requested class from an org.json JSONObject by passing
    // realm, json and the update flag to the proxy's static method, then narrows the result with
    // clazz.cast. The target class is given explicitly, so JSON whose keys fit some other model
    // still goes to the proxy named by clazz. JSONException thrown by the proxy propagates,
    // because nothing here catches it.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class check comes before any proxy sees json, so an unacceptable class fails without
        // the JSON being read.
        checkClass(clazz);

        // This chain only picks the proxy and reads none of json's keys at this level. Routing
        // therefore never depends on the JSON content.
        if (clazz.equals(OptinPivotDTO.class)) {
            return clazz.cast(OptinPivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(OrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderDetails.class)) {
            return clazz.cast(OrderDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return clazz.cast(PapierAdminPivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreEvent.class)) {
            return clazz.cast(StoreEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryPicture.class)) {
            return clazz.cast(CategoryPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(ConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListProduct.class)) {
            return clazz.cast(ListProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return clazz.cast(EchequePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return clazz.cast(AchatPivotV2DTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderListItem.class)) {
            return clazz.cast(OrderListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreInfo.class)) {
            return clazz.cast(StoreInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return clazz.cast(ContactPersonnePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return clazz.cast(ListPaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PurchaseProduct.class)) {
            return clazz.cast(PurchaseProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(ShippingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoOrderDetails.class)) {
            return clazz.cast(VoOrderDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(ScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyDktInfoData.class)) {
            return clazz.cast(MyDktInfoDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreEventDetail.class)) {
            return clazz.cast(StoreEventDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NationalEventDetail.class)) {
            return clazz.cast(NationalEventDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return clazz.cast(TiersCreateurPivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return clazz.cast(ProfilPourcentageDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TokenData.class)) {
            return clazz.cast(TokenDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NationalEvent.class)) {
            return clazz.cast(NationalEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SkuProduct.class)) {
            return clazz.cast(SkuProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HistoricProduct.class)) {
            return clazz.cast(HistoricProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyDktData.class)) {
            return clazz.cast(MyDktDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BillingAddress.class)) {
            return clazz.cast(BillingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(OrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Welcome.class)) {
            return clazz.cast(WelcomeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return clazz.cast(InfoFidelitePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return clazz.cast(IdentitePersonnePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return clazz.cast(TiersHabituelPivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return clazz.cast(AchatsPersonnePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return clazz.cast(AdressePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return clazz.cast(AchatPivotV2DTODetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return clazz.cast(AdresseEtenduePivotDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before json is handed to any proxy, so within one call the missing-class
            // exception and a JSONException from parsing never both occur.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Streaming counterpart of the JSONObject factory: the proxy reads directly from an
    // android.util.JsonReader, so after the call the reader sits wherever that proxy stopped.
    // Unlike createOrUpdateUsingJsonObject, this signature has no update flag. IOException from
    // the reader propagates unchanged.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked first, so an unknown or rejected class fails before the reader is advanced,
        // leaving the stream where the caller left it.
        checkClass(clazz);

        // This chain reads nothing from reader; only the chosen proxy consumes tokens. So the
        // reader must already be positioned where that proxy's createUsingJsonStream begins
        // reading.
        if (clazz.equals(OptinPivotDTO.class)) {
            return clazz.cast(OptinPivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(OrderItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDetails.class)) {
            return clazz.cast(OrderDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return clazz.cast(PapierAdminPivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(CartProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreEvent.class)) {
            return clazz.cast(StoreEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryPicture.class)) {
            return clazz.cast(CategoryPictureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(ConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListProduct.class)) {
            return clazz.cast(ListProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return clazz.cast(EchequePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return clazz.cast(AchatPivotV2DTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderListItem.class)) {
            return clazz.cast(OrderListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreInfo.class)) {
            return clazz.cast(StoreInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return clazz.cast(ContactPersonnePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return clazz.cast(ListPaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PurchaseProduct.class)) {
            return clazz.cast(PurchaseProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(ShippingAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoOrderDetails.class)) {
            return clazz.cast(VoOrderDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(ScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyDktInfoData.class)) {
            return clazz.cast(MyDktInfoDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreEventDetail.class)) {
            return clazz.cast(StoreEventDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NationalEventDetail.class)) {
            return clazz.cast(NationalEventDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return clazz.cast(TiersCreateurPivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return clazz.cast(ProfilPourcentageDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TokenData.class)) {
            return clazz.cast(TokenDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NationalEvent.class)) {
            return clazz.cast(NationalEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Store.class)) {
            // For Store.class, the reader reaches StoreRealmProxy after 29 failed tests, none of
            // which consume input.
            return clazz.cast(StoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SkuProduct.class)) {
            return clazz.cast(SkuProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoricProduct.class)) {
            return clazz.cast(HistoricProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyDktData.class)) {
            return clazz.cast(MyDktDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BillingAddress.class)) {
            return clazz.cast(BillingAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(OrderStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Welcome.class)) {
            return clazz.cast(WelcomeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return clazz.cast(InfoFidelitePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return clazz.cast(IdentitePersonnePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return clazz.cast(TiersHabituelPivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return clazz.cast(AchatsPersonnePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return clazz.cast(AdressePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return clazz.cast(AchatPivotV2DTODetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return clazz.cast(AdresseEtenduePivotDTORealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Like the check above, this throw fires before the reader has been touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Makes a copy of an object by calling the proxy's static createDetachedCopy with a starting
    // depth of 0, the caller's maxDepth and the caller's cache, then narrowing with clazz.cast.
    // The class is always taken from getSuperclass(), with no RealmObjectProxy test, so the
    // argument must be a proxy instance. A plain model object's superclass is not its own model
    // class, so it is not routed as that model.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a StoreRealmProxy argument gives clazz = Store, which routes to
        // StoreRealmProxy.createDetachedCopy with depth 0.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The 0 passed in every branch is the depth of the root object, and maxDepth is passed on
        // exactly as the caller gave it. The cache map, with RealmObjectProxy.CacheData values, is
        // handed through unchanged; this method neither reads nor clears it.
        if (clazz.equals(OptinPivotDTO.class)) {
            return clazz.cast(OptinPivotDTORealmProxy.createDetachedCopy((OptinPivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderItem.class)) {
            return clazz.cast(OrderItemRealmProxy.createDetachedCopy((OrderItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createDetachedCopy((Category)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetails.class)) {
            return clazz.cast(OrderDetailsRealmProxy.createDetachedCopy((OrderDetails)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PapierAdminPivotDTO.class)) {
            return clazz.cast(PapierAdminPivotDTORealmProxy.createDetachedCopy((PapierAdminPivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(CartProductRealmProxy.createDetachedCopy((CartProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreEvent.class)) {
            return clazz.cast(StoreEventRealmProxy.createDetachedCopy((StoreEvent)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryPicture.class)) {
            return clazz.cast(CategoryPictureRealmProxy.createDetachedCopy((CategoryPicture)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Menu.class)) {
            return clazz.cast(MenuRealmProxy.createDetachedCopy((Menu)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Config.class)) {
            return clazz.cast(ConfigRealmProxy.createDetachedCopy((Config)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListProduct.class)) {
            return clazz.cast(ListProductRealmProxy.createDetachedCopy((ListProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EchequePivotDTO.class)) {
            return clazz.cast(EchequePivotDTORealmProxy.createDetachedCopy((EchequePivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreService.class)) {
            return clazz.cast(StoreServiceRealmProxy.createDetachedCopy((StoreService)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AchatPivotV2DTO.class)) {
            return clazz.cast(AchatPivotV2DTORealmProxy.createDetachedCopy((AchatPivotV2DTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderListItem.class)) {
            return clazz.cast(OrderListItemRealmProxy.createDetachedCopy((OrderListItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreInfo.class)) {
            return clazz.cast(StoreInfoRealmProxy.createDetachedCopy((StoreInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactPersonnePivotDTO.class)) {
            return clazz.cast(ContactPersonnePivotDTORealmProxy.createDetachedCopy((ContactPersonnePivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListPaymentMethod.class)) {
            return clazz.cast(ListPaymentMethodRealmProxy.createDetachedCopy((ListPaymentMethod)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchaseProduct.class)) {
            return clazz.cast(PurchaseProductRealmProxy.createDetachedCopy((PurchaseProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(ShippingAddressRealmProxy.createDetachedCopy((ShippingAddress)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoOrderDetails.class)) {
            return clazz.cast(VoOrderDetailsRealmProxy.createDetachedCopy((VoOrderDetails)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(ScheduleRealmProxy.createDetachedCopy((Schedule)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyDktInfoData.class)) {
            return clazz.cast(MyDktInfoDataRealmProxy.createDetachedCopy((MyDktInfoData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreEventDetail.class)) {
            return clazz.cast(StoreEventDetailRealmProxy.createDetachedCopy((StoreEventDetail)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NationalEventDetail.class)) {
            return clazz.cast(NationalEventDetailRealmProxy.createDetachedCopy((NationalEventDetail)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TiersCreateurPivotDTO.class)) {
            return clazz.cast(TiersCreateurPivotDTORealmProxy.createDetachedCopy((TiersCreateurPivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfilPourcentageDTO.class)) {
            return clazz.cast(ProfilPourcentageDTORealmProxy.createDetachedCopy((ProfilPourcentageDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TokenData.class)) {
            return clazz.cast(TokenDataRealmProxy.createDetachedCopy((TokenData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NationalEvent.class)) {
            return clazz.cast(NationalEventRealmProxy.createDetachedCopy((NationalEvent)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(StoreRealmProxy.createDetachedCopy((Store)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SkuProduct.class)) {
            return clazz.cast(SkuProductRealmProxy.createDetachedCopy((SkuProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoricProduct.class)) {
            return clazz.cast(HistoricProductRealmProxy.createDetachedCopy((HistoricProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyDktData.class)) {
            return clazz.cast(MyDktDataRealmProxy.createDetachedCopy((MyDktData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillingAddress.class)) {
            return clazz.cast(BillingAddressRealmProxy.createDetachedCopy((BillingAddress)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(OrderStatusRealmProxy.createDetachedCopy((OrderStatus)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Welcome.class)) {
            return clazz.cast(WelcomeRealmProxy.createDetachedCopy((Welcome)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InfoFidelitePivotDTO.class)) {
            return clazz.cast(InfoFidelitePivotDTORealmProxy.createDetachedCopy((InfoFidelitePivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdentitePersonnePivotDTO.class)) {
            return clazz.cast(IdentitePersonnePivotDTORealmProxy.createDetachedCopy((IdentitePersonnePivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TiersHabituelPivotDTO.class)) {
            return clazz.cast(TiersHabituelPivotDTORealmProxy.createDetachedCopy((TiersHabituelPivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AchatsPersonnePivotDTO.class)) {
            return clazz.cast(AchatsPersonnePivotDTORealmProxy.createDetachedCopy((AchatsPersonnePivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdressePivotDTO.class)) {
            return clazz.cast(AdressePivotDTORealmProxy.createDetachedCopy((AdressePivotDTO)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AchatPivotV2DTODetail.class)) {
            return clazz.cast(AchatPivotV2DTODetailRealmProxy.createDetachedCopy((AchatPivotV2DTODetail)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdresseEtenduePivotDTO.class)) {
            return clazz.cast(AdresseEtenduePivotDTORealmProxy.createDetachedCopy((AdresseEtenduePivotDTO)realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when the argument is not a proxy, because of the superclass rule above.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Returns true unconditionally; the result depends on no state of this mediator or of its
    // model classes.
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
