/*
 * Builds the launcher screen, wires its nine buttons through openOnClick, and starts an update
 * check whose listener offers the published link in a dialog. The options menu either shares a
 * text or opens the about screen. openOnClick is static, and CalculosActivity and TabelasActivity
 * also use it to wire their own menus with the same index pairing.
 */
package torvovo.com.clculosdefresamento;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import torvovo.com.clculosdefresamento.Furacao.FuracaoAvancoEixoPrincipalActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoAvancoRotacaoActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTabelasActivity;
import torvovo.com.clculosdefresamento.Furacao.FuracaoTaxaRemocaoMetalActivity;

/**
 * The launcher: a button for each section, some of which other screens' menus open too. On start it
 * asks UpdateChecker whether a new version is published and, if so, offers the update link.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each button in the layout, with the screen it opens at the same index.
     */
    private Integer[] buttonIds = {R.id.CalculosId, R.id.TabelasId, R.id.Calculos2Id, R.id.ReguaSenoId,
            R.id.FuracaoAvancoEixoPrincipalId, R.id.FuracaoAvancoRotacaoId, R.id.FuracaoTaxaRemocaoMetalId,
            R.id.FuracaoTabelasId, R.id.ConverterMedidasId};
    /**
     * Must match buttonIds entry for entry. openOnClick indexes this array by each button's
     * position, so a shorter array throws ArrayIndexOutOfBoundsException while the screen is being
     * created.
     */
    private Class<?>[] screens = {CalculosActivity.class, TabelasActivity.class, Calculos2Activity.class,
            ReguaSenoActivity.class, FuracaoAvancoEixoPrincipalActivity.class, FuracaoAvancoRotacaoActivity.class,
            FuracaoTaxaRemocaoMetalActivity.class, FuracaoTabelasActivity.class, ConverterMedidasActivity.class};

    /**
     * Makes each button of the activity start the screen at the same index.
     */
    static void openOnClick(final Activity activity, Integer[] buttonIds, Class<?>[] screens) {
        // The loop runs over buttonIds, so extra entries in screens are ignored. An id that is
        // absent from the current layout gets null from findViewById, and setting its listener
        // then throws a NullPointerException.
        for (int i = 0; i < buttonIds.length; i++) {
            // Copied into a final local because the anonymous listener can capture only final or
            // effectively final variables, not the changing loop index.
            final Class<?> screen = screens[i];
            activity.findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An explicit intent from the hosting activity, which stays on the back stack,
                    // so Back returns to the menu that opened the screen.
                    activity.startActivity(new Intent(activity, screen));
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setTitle(R.string.app_name);

        // Runs after setContentView, since openOnClick looks the buttons up in the inflated
        // layout.
        openOnClick(this, buttonIds, screens);

        // The listener is set in the builder chain before buildAndCheck starts the check;
        // onUpdateFound receives the link to offer.
        UpdateChecker.builder(this).setListener(new UpdateChecker.UpdateListener() {
            @Override
            public void onUpdateFound(final String url) {
                // The dialog has only a positive button; dismissing it any other way leaves the
                // user on the launcher with nothing opened.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(R.string.AtualizacaoTitulo);
                builder.setMessage(R.string.AtualizacaoTexto);
                builder.setPositiveButton(R.string.Atualizar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the received link to whatever app handles ACTION_VIEW for it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
                builder.show();
            }
        }).buildAndCheck();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends a plain-text ACTION_SEND intent carrying the Compartilhar string and reports
        // the item as handled.
        if (id == R.id.compartilheId) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }

        // About starts SobreActivity but does not return true, so execution continues to the
        // superclass's onOptionsItemSelected.
        if (id == R.id.SobreID) {
            startActivity(new Intent(this, SobreActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
