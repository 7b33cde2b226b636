/*
 * Renders the recordings screen in Jetpack Compose: a title row with a close icon above a lazy
 * list of records that shows playback progress. Three overloads form a chain. The first gets the
 * view model from Hilt, the second collects its state and wires up its action and message-clearing
 * methods, and the last is stateless and draws only from the state and callbacks it receives. A
 * pending record-deleted message shows a snackbar, and the way that snackbar closes decides
 * whether a delete or a restore action is sent.
 */
package norvovia.questions.feature.recordings.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import norvovia.questions.R
import norvovia.questions.feature.recordings.model.RecordsAction
import norvovia.questions.feature.recordings.model.RecordsUiMessages
import norvovia.questions.feature.recordings.model.RecordsViewState
import norvovia.questions.feature.recordings.presentation.RecordingsViewModel

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun Recordings(onBack: () -> Unit) {

    // hiltViewModel scopes the view model to the current owner, such as the navigation back stack
    // entry, so it survives recomposition.
    Recordings(viewModel = hiltViewModel<RecordingsViewModel>(), onBack)
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun Recordings(viewModel: RecordingsViewModel, onBack: () -> Unit) {
    Recordings(
        state = viewModel.state.collectAsState().value,
        actioner = viewModel::submitAction,
        onBack,
        clearMessage = viewModel::clearMessage
    )
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun Recordings(
    state: RecordsViewState,
    actioner: (RecordsAction) -> Unit,
    onBack: () -> Unit,
    clearMessage: (Long) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the snackbar host keeps its queue across recompositions.
    val scaffoldState = rememberScaffoldState()

    val messages = state.messages
    if (messages != null) {
        val message = messages.message
        // Only the record-deleted message is handled here, and every other message type falls
        // through to the empty branch.
        when (message) {
            is RecordsUiMessages.RecordDeletedSnack -> {
                // Deletion is committed once the snack is dismissed; the action restores the record
                LaunchedEffect(messages.id) {
                    // The effect is keyed by the message id, so recomposing with the same message
                    // does not show it again, while a new id cancels the running snackbar and
                    // starts a new one; showSnackbar suspends until the snackbar is dismissed or
                    // its action is tapped.
                    when (scaffoldState.snackbarHostState.showSnackbar(
                        message = "Record deleted",
                        actionLabel = "RESTORE"
                    )) {
                        SnackbarResult.Dismissed -> {
                            // The message is cleared by its id before the action is sent, on both
                            // branches.
                            clearMessage(messages.id)
                            actioner(RecordsAction.DeleteRecord(message.record))
                        }
                        SnackbarResult.ActionPerformed -> {
                            clearMessage(messages.id)
                            actioner(RecordsAction.RestoreRecord(message.record))
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.recordings),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.weight(1f),
                    fontSize = 38.sp,
                )
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(28.dp)
                        .clickable {
                            onBack()
                        }
                )
            }

            LazyColumn {
                // Record names are the item keys, so they must be unique within the list, because
                // LazyColumn rejects duplicate keys; stable keys also let animateItemPlacement
                // animate moves.
                items(
                    count = state.records.size,
                    key = { i -> state.records[i].name }
                ) {
                    Record(
                        modifier = Modifier.animateItemPlacement(),
                        recordUi = state.records[it],
                        playerProgress = state.currentPlayingProgress / 100f,
                        playerMaxProgress = state.maxPlayingProgress / 100f,
                        actioner,
                    )
                }
            }
        }
    }
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun RecordingsPreview() {
    Recordings(onBack = {})
}
