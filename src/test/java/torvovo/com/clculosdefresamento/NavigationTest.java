/*
 * Robolectric tests that check how the screens launch one another, each by starting an activity
 * with the Screens helpers, acting on it and reading which activity class it launched. `started`
 * removes one launch from the activity's queue each time it is called, so one activity can be
 * checked for several actions in a row, one launch per action. Network state is set with
 * `networks` before a screen starts, because the screens test it while they start. Dialogs and
 * toasts are read back from Robolectric's shadows, which keep the one shown last.
 */
package torvovo.com.clculosdefresamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torvovo.com.clculosdefresamento.Screens.click;
import static torvovo.com.clculosdefresamento.Screens.networks;
import static torvovo.com.clculosdefresamento.Screens.start;
import static torvovo.com.clculosdefresamento.Screens.started;
import static torvovo.com.clculosdefresamento.Screens.string;
import static torvovo.com.clculosdefresamento.Screens.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import torvovo.com.clculosdefresamento.Furacao.FuracaoAvancoEixoPrincipalActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoAvancoRotacaoActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoSolucaoActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTabelaCaracteristicaBrocaActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTabelaVcActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTabelasActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTaxaRemocaoMetalActivity;

import zoom.ZoomImageView;

/**
 * How the screens reach each other: the menus of buttons, the menu items, Back, the info dialogs,
 * the table screens and the offline screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Clicks each button on a new start of the screen and checks the screen that it opens. */
    private static void assertButtonsOpen(Class<? extends Activity> menu, int[] buttons, Class<?>... screens) {
        // Buttons and screens are paired by index, so `screens` needs at least as many entries as
        // `buttons`, in the same order; any extra screens are never checked.
        for (int i = 0; i < buttons.length; i++) {
            // A fresh menu for every button means each click starts from the menu's initial state.
            // Its queue then holds only that click's launch, not one left over from an earlier
            // button.
            Activity activity = start(menu);
            click(activity, buttons[i]);
            // `started` gives null when the click launched nothing, so such a button fails here
            // with the expected class against null.
            assertEquals(screens[i], started(activity));
        }
    }

    @Test
    public void launcherButtonsOpenTheSections() {
        Activity activity = start(MainActivity.class);
        assertEquals(string(R.string.app_name), activity.getActionBar().getTitle());
        // Nine ids paired with nine classes: the first id, CalculosId, must open CalculosActivity,
        // and the last, ConverterMedidasId, must open ConverterMedidasActivity.
        assertButtonsOpen(MainActivity.class, new int[]{R.id.CalculosId, R.id.TabelasId, R.id.Calculos2Id,
                        R.id.ReguaSenoId, R.id.FuracaoAvancoEixoPrincipalId, R.id.FuracaoAvancoRotacaoId,
                        R.id.FuracaoTaxaRemocaoMetalId, R.id.FuracaoTabelasId, R.id.ConverterMedidasId},
                CalculosActivity.class, TabelasActivity.class, Calculos2Activity.class, ReguaSenoActivity.class,
                FuracaoAvancoEixoPrincipalActivity.class, FuracaoAvancoRotacaoActivity.class,
                FuracaoTaxaRemocaoMetalActivity.class, FuracaoTabelasActivity.class, ConverterMedidasActivity.class);
    }

    @Test
    public void millingMenusOpenTheirScreens() {
        // Each menu is checked on its own.
        assertButtonsOpen(CalculosActivity.class, new int[]{R.id.VelocidadeCorteId, R.id.AvancoDenteId,
                        R.id.AvancoMesaId, R.id.TempoCorteId, R.id.TaxaRemocaoMetalId, R.id.PotenciaCorteId},
                VelocidadeCorteActivity.class, AvancoDenteActivity.class, AvancoMesaActivity.class,
                TempoCorteActivity.class, TaxaRemocaoMetalActivity.class, PotenciaCorteActivity.class);
        assertButtonsOpen(TabelasActivity.class, new int[]{R.id.TabelaVcFresaId, R.id.MaterialPecaId,
                        R.id.InsertoId, R.id.FresandoUmSextavadoId, R.id.Tab101Id},
                TabelaVcFresaActivity.class, MaterialPecaActivity.class, InsertoActivity.class,
                FresandoUmSextavadoActivity.class, tab101Activity.class);
        // MaterialPecaActivity is opened from the Tabelas menu above and is also a menu itself,
        // with a single button.
        assertButtonsOpen(MaterialPecaActivity.class, new int[]{R.id.TabelaGrupoMaterialPecaId},
                TabelaGrupoMaterialpecaActivity.class);
    }

    @Test
    public void drillingTablesMenuOpensEachTable() {
        // Sixteen ids against sixteen classes, in matching order. Swapping two entries in either
        // list pairs a button with the wrong screen.
        assertButtonsOpen(FuracaoTabelasActivity.class, new int[]{R.id.TabelaVcId, R.id.TabelaRugosidadeId,
                        R.id.RepresentacaoRugosidadeId, R.id.TabelaAjusteEixoId, R.id.TabelaAjusteFuroId,
                        R.id.tabelaBrocaDeCentrarId, R.id.tabelaDiametrosFuroRoscaId, R.id.TabelaRosquemanetoMachoId,
                        R.id.tabelaSolucaoFuracaoId, R.id.tabelaAlargadorId, R.id.tabelaMandrilharId,
                        R.id.tabelaCaracteristicaBrocaId, R.id.tabelaAjusteRecomendadosId, R.id.CossinetesId,
                        R.id.ToleranciaGeometricaId, R.id.SimbolosToleranciaGeometricaId},
                FuracaoTabelaVcActivity.class, TabelaDeRugosidadeActivity.class, RepresentacaoRugosidadeActivity.class,
                TabelaToleranciaEixoActivity.class, TabelaToleranciaFuroActivity.class,
                TabelaBrocaDeCentrarActivity.class, TabelaDiametrosFuros.class, TabelaRosqueamentoMachosActivity.class,
                FuracaoSolucaoActivity.class, TabelaAlargadorActivity.class, TabelaMandrilharActivity.class,
                FuracaoTabelaCaracteristicaBrocaActivity.class, TabelaAjustesRecomendadosActivity.class,
                CossineteActivity.class, DimensionamentoToleranciaGeometricaActivity.class,
                SimbolosTolerancaGeometricaActivity.class);
    }

    /** The picture that the screen shows in its zoom view. */
    private static int tablePicture(Class<? extends Activity> table) {
        // `android.R.id.content` is the frame that holds the layout set by the activity. Its first
        // child must be the ZoomImageView itself, so a table wrapped in another layout fails the
        // check below.
        ViewGroup content = start(table).findViewById(android.R.id.content);
        View view = content.getChildAt(0);
        assertTrue(view instanceof ZoomImageView);
        // The check compares the drawable resource the picture was loaded from, not its pixels.
        return shadowOf(((ZoomImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tableScreensShowTheirZoomablePicture() {
        // A table screen showing the right view type but the wrong image fails on the resource id.
        assertEquals(R.drawable.cossinete, tablePicture(CossineteActivity.class));
        assertEquals(R.drawable.velocidadecortefresa, tablePicture(TabelaVcFresaActivity.class));
        assertEquals(R.drawable.roscaredonda2, tablePicture(tab101Activity.class));
    }

    @Test
    public void offlineOpensTheOfflineScreen() {
        // Both networks are set before the screen starts, because the redirect under test happens
        // during startup, with no user action.
        networks(NetworkInfo.State.DISCONNECTED);
        Activity activity = start(VelocidadeCorteActivity.class);
        // The redirect also shows a toast; its text must equal the NaoConectado string.
        assertEquals(InternetScreenActivity.class, started(activity));
        assertEquals(string(R.string.NaoConectado), ShadowToast.getTextOfLatestToast());

        // `started` only gives back a class, so the offline screen is started on its own to read
        // what it shows.
        Activity offline = start(InternetScreenActivity.class);
        ViewGroup content = offline.findViewById(android.R.id.content);
        // `contains` is used because `text` joins every TextView under the content, one per line,
        // so other labels may surround the message.
        assertTrue(text(content).contains(string(R.string.NaoConectado)));

        // Two more screens from different menus go through the same offline redirect.
        assertEquals(InternetScreenActivity.class, started(start(ReguaSenoActivity.class)));
        assertEquals(InternetScreenActivity.class, started(start(FuracaoAvancoRotacaoActivity.class)));
    }

    @Test
    public void withoutAMobileNetworkEveryCheckStillOpensTheOfflineScreen() {
        // `networks` first reports both networks as disconnected. The mobile entry is then
        // removed, so each check finds no mobile network at all and must still redirect rather
        // than fail.
        networks(NetworkInfo.State.DISCONNECTED);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        for (Class<? extends Activity> screen : List.of(VelocidadeCorteActivity.class, AvancoDenteActivity.class,
                AvancoMesaActivity.class, TempoCorteActivity.class, TaxaRemocaoMetalActivity.class,
                PotenciaCorteActivity.class, Calculos2Activity.class, ReguaSenoActivity.class,
                ConverterMedidasActivity.class, MaterialPecaActivity.class, FresandoUmSextavadoActivity.class,
                InsertoActivity.class, tab101Activity.class, RepresentacaoRugosidadeActivity.class,
                TabelaVcFresaActivity.class, TabelaMilimetroPolegadaActivity.class,
                TabelaRosqueamentoMachosActivity.class, TabelaToleranciaEixoActivity.class,
                TabelaToleranciaFuroActivity.class, FuracaoTabelasActivity.class,
                FuracaoAvancoEixoPrincipalActivity.class, FuracaoAvancoRotacaoActivity.class,
                FuracaoTaxaRemocaoMetalActivity.class)) {
            // The screen's simple name is the assertion message, so a failure names the screen
            // that stayed put or opened something else.
            assertEquals(screen.getSimpleName(), InternetScreenActivity.class, started(start(screen)));
        }
    }

    @Test
    public void onlineStaysOnTheScreen() {
        // With both networks connected, `started` must return null, since nothing was launched. No
        // toast may have been shown either.
        networks(NetworkInfo.State.CONNECTED);
        assertNull(started(start(VelocidadeCorteActivity.class)));
        assertNull(started(start(FuracaoAvancoRotacaoActivity.class)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks the view tree depth first and adds each TextView's text followed by a newline. Buttons
     * extend TextView, so their labels are included.
     */
    private static String text(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void menuItems() {
        // One activity serves several menu items in turn, and each read removes the launch it
        // checks.
        Activity activity = start(VelocidadeCorteActivity.class);
        shadowOf(activity).clickMenuItem(R.id.compartilheId);
        // The intent is read directly because `started` returns null for an intent with no
        // component, such as this implicit send. Reading it here also removes it from the queue
        // before the next item is clicked.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the Compartilhar string, passed as `EXTRA_TEXT` on a plain
        // `ACTION_SEND` intent.
        assertEquals(string(R.string.Compartilhar), share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.TabelaID);
        assertEquals(TabelasActivity.class, started(activity));
        shadowOf(activity).clickMenuItem(R.id.ConvertID);
        assertEquals(ConverterMedidasActivity.class, started(activity));

        // The same `TabelaID` item opens FuracaoTabelasActivity from this screen, not
        // TabelasActivity, so the menu's target depends on the screen.
        Activity drilling = start(FuracaoAvancoEixoPrincipalActivity.class);
        shadowOf(drilling).clickMenuItem(R.id.TabelaID);
        assertEquals(FuracaoTabelasActivity.class, started(drilling));

        Activity launcher = start(MainActivity.class);
        shadowOf(launcher).clickMenuItem(R.id.SobreID);
        assertEquals(SobreActivity.class, started(launcher));

        // On this screen `SobreID` opens ConverterMedidasActivity, not SobreActivity as it does on
        // the launcher. `Sobre2ID` opens the angle converter.
        Activity sineBar = start(ReguaSenoActivity.class);
        shadowOf(sineBar).clickMenuItem(R.id.SobreID);
        assertEquals(ConverterMedidasActivity.class, started(sineBar));
        shadowOf(sineBar).clickMenuItem(R.id.Sobre2ID);
        assertEquals(ConverterMedidasAngulosActivity.class, started(sineBar));
    }

    @Test
    public void infoDialogFollowsTheUnit() {
        Activity activity = start(VelocidadeCorteActivity.class);
        // The info view opens an AlertDialog; the shadow keeps the one shown last.
        click(activity, R.id.infoId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.DialogVelocidadeCorte), shadowOf(dialog).getTitle().toString());
        assertEquals(string(R.string.TextDialogVelocidadeCorte), shadowOf(dialog).getMessage().toString());

        // Choosing the inch radio button changes which dialog texts the info view uses. The new
        // dialog is the latest one, so the next read returns it and not the first. Only the title
        // is compared for the inch case.
        click(activity, R.id.RadioButtoninch);
        click(activity, R.id.infoId);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.DialogVelocidadeCortePol), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void backLeadsToTheMenu() {
        Activity calculator = start(TempoCorteActivity.class);
        // Back is checked by the launch it causes, so these screens must start their parent
        // activity on Back, not just finish.
        calculator.onBackPressed();
        assertEquals(CalculosActivity.class, started(calculator));

        Activity holes = start(Calculos2Activity.class);
        holes.onBackPressed();
        // Calculos2Activity and ReguaSenoActivity go back to the launcher, while the calculator
        // screens go back to CalculosActivity.
        assertEquals(MainActivity.class, started(holes));

        Activity sineBar = start(ReguaSenoActivity.class);
        sineBar.onBackPressed();
        assertEquals(MainActivity.class, started(sineBar));
    }
}
