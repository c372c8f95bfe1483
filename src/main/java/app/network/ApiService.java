package app.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.models.DatabaseVersion;
import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.models.OperatorData;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.ServicePagerData;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.models.api.ContactList;
import uz.pdp.mobilset.models.api.MenuDataList;
import uz.pdp.mobilset.models.api.MenuItem;
import uz.pdp.mobilset.models.api.NetworkCategoryList;
import uz.pdp.mobilset.models.api.NetworkList;
import uz.pdp.mobilset.models.api.NewsDataList;
import uz.pdp.mobilset.models.api.NotificationList;
import uz.pdp.mobilset.models.api.OperatorDataList;
import uz.pdp.mobilset.models.api.ServiceCategoryList;
import uz.pdp.mobilset.models.api.ServiceList;
import uz.pdp.mobilset.models.api.TarifList;
import uz.pdp.mobilset.models.api.TokenData;
import uz.pdp.mobilset.models.api.UserModel;
import uz.pdp.mobilset.models.api.UssdDataList;

/**
 * Network interface for client-server communication
 */
public interface ApiService {
    /**
     * Authorization
     */
    @POST("api/user/login")
    Call<TokenData> login(@Body UserModel user);

    /**
     * Get all operators
     */
    @GET("api/operators")
    Call<OperatorDataList> getOperators(@Header("Authorization") String token);

    /** Get operator by id
     */
    @GET("api/operators/byId/{id}")
    Call<OperatorData> getOperatorById(@Header("Authorization") String token, @Path("id")Integer id);

    /**
     * Get database version
     */
    @GET("api/notification/dbVersion")
    Call<List<DatabaseVersion>> getDatabaseVersion(@Header("Authorization") String token);

    /**
     * Get notifications by version
     * */
    @GET("api/notification/{version}")
    Call<NotificationList> getNotification(@Path("version") Integer version, @Header("Authorization") String token);

    /**
     * Get all Service categories
     */
    @GET("api/serviceCategory")
    Call<ServiceCategoryList> getServiceCategory(@Header("Authorization") String token);

    /**
     * Get all tariffs
     */
    @GET("api/tarif")
    Call<TarifList> getTarif(@Header("Authorization") String token);

    /**
     * Ussd
     */
    @GET("api/ussd")
    Call<UssdDataList> getUssd(@Header("Authorization") String token);

    /**
     * Sms
     */
    @GET("api/sms")
    Call<ServiceList> getSms(@Header("Authorization") String token);

    /**
     * Daqiqa
     */
    @GET("api/daqiqa")
    Call<ServiceList> getDaqiqa(@Header("Authorization") String token);

    /**
     * Service
     */
    @GET("api/service")
    Call<ServiceList> getService(@Header("Authorization") String token);

    /**
     * Network
     */
    @GET("api/network")
    Call<NetworkList> getNetwork(@Header("Authorization") String token);

    /**
     * Menu
     */
    @GET("api/menu")
    Call<MenuDataList> getMenu(@Header("Authorization") String token);

    /**
     * Get menu item by id
     */
    @GET("api/menu/byId/{id}")
    Call<MenuItem> getMenuItemById(@Header("Authorization") String token, @Path("id") Integer menuId);

    /**
     * Get service by id
     * */
    @GET("api/service/byId/{id}")
    Call<ServicePagerData> getServiceById(@Header("Authorization") String token, @Path("id") Integer serviceId);

    /**
     * Contact info
     */
    @GET("api/contact")
    Call<ContactList> getContact(@Header("Authorization") String token);

    /**
     * News
     */
    @GET("api/news")
    Call<NewsDataList> getNews(@Header("Authorization") String token);

    /**
     * Get news by id
     */
    @GET("api/news/byId/{id}")
    Call<NewsData> getNewsById(@Header("Authorization") String token, @Path("id") Integer newsId);

    /**
     * Daqiqa
     */
    @GET("api/daqiqaCategory")
    Call<ServiceCategoryList> getDaqiqaCategory(@Header("Authorization") String token);

    /**
     * Daqiqa
     */
    @GET("api/daqiqaCategory/byId/{id}")
    Call<ServiceData> getDaqiqaCategoryById(@Header("Authorization") String token, @Path("id") Integer daqiqaId);

    /**
     * Daqiqa
     */
    @GET("api/daqiqa/byId/{id}")
    Call<ServicePagerData> getDaqiqaById(@Header("Authorization") String token, @Path("id") Integer daqiqaId);

    /**
     * SMS category
     */
    @GET("api/smsCategory")
    Call<ServiceCategoryList> getSmsCategory(@Header("Authorization") String token);

    /**
     *  SMS category by Id
     */
    @GET("api/smsCategory/byId/{id}")
    Call<ServiceData> getSmsCategoryById(@Header("Authorization") String token, @Path("id") Integer smsId);

    /**
     * SMS by Id
     */
    @GET("api/sms/byId/{id}")
    Call<ServicePagerData> getSmsById(@Header("Authorization") String token, @Path("id") Integer smsId);

    /**
     * Network category by id
     */
    @GET("api/networkCategory/byId/{id}")
    Call<ServiceData> getNetworkCategoryById(@Header("Authorization") String token, @Path("id") Integer networkId);

    /**
     * Network
     */
    @GET("api/networkCategory")
    Call<NetworkCategoryList> getNetworkCategory(@Header("Authorization") String token);

    /**
     * Network
     */
    @GET("api/network/byId/{id}")
    Call<NetworkPagerData> getNetworkById(@Header("Authorization") String token, @Path("id") Integer networkId);

    /**
     * Contact
     */
    @GET("api/contact/byId/{id}")
    Call<ContactData> getContactById(@Header("Authorization") String token, @Path("id") Integer contactId);

    /**
     * Tarif by Id
     */
    @GET("api/tarif/byId/{id}")
    Call<TarifData> getTarifById(@Header("Authorization") String token, @Path("id") Integer tarifId);

    /**
     * Ussd
    */
    @GET("api/ussd/byId/{id}")
    Call<UssdData> getUssdById(@Header("Authorization") String token, @Path("id") Integer ussdId);

    /**
     * Service
     */
    @GET("api/serviceCategory/byId/{id}")
    Call<ServiceData> getServiceCategoryById(@Header("Authorization") String token, @Path("id") Integer serviceId);
}
