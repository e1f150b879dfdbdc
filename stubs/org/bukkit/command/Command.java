// Stand-in for the server API's Command.
package org.bukkit.command;

public class Command {
    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender gets the usage line of plugin.yml. */
    public void execute(CommandSender sender, String label, String[] args) {
        // The usage is sent verbatim; Bukkit replaces <command> with the label.
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage);
        }
    }
}
