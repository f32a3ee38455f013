// Stand-in for AppCompat's activity base under another name.
package ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
